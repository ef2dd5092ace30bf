/*
 * Reads and writes PlaceListItemDto as a JSON object with Moshi, renaming wire keys to properties
 * (placeGuid to id, rating to ratings, contacts to contact, open to isOpen, haveACoupon to
 * hasACoupon). Nested values go to per-type adapters, which are obtained once from the Moshi
 * instance when this adapter is constructed. fromJson gathers every field into a local and builds
 * the DTO only after the object closes, so the required id and name are checked once all keys have
 * been seen. toJson writes all eleven keys in a fixed order.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.MediaItemDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceListItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceListItemDto>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the when branches in
   * fromJson must follow it exactly; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeGuid", "address", "name",
      "media", "rating", "distanceInKm", "services", "contacts", "open", "haveACoupon", "bookable")

  /**
   * Shared by id and name. It yields null for a JSON null, and fromJson turns that null into an
   * error for both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableAddressDtoAdapter: JsonAdapter<AddressDto?> =
      moshi.adapter(AddressDto::class.java, emptySet(), "address")

  private val nullableListOfMediaItemDtoAdapter: JsonAdapter<List<MediaItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaItemDto::class.java),
      emptySet(), "media")

  private val nullableRatingsDtoAdapter: JsonAdapter<RatingsDto?> =
      moshi.adapter(RatingsDto::class.java, emptySet(), "ratings")

  /**
   * distanceInKm is kept untyped: Moshi's Any adapter returns a Double for a JSON number, a String
   * for a JSON string, and so on, and toPlaceListItem does the narrowing.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "distanceInKm")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "services")

  private val nullableListOfContactDtoAdapter: JsonAdapter<List<ContactDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactDto::class.java),
      emptySet(), "contact")

  /**
   * One boxed Boolean adapter serves isOpen, hasACoupon and bookable, so a null or absent key
   * stays null here.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpen")

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaceListItemDto"})"

  override fun fromJson(reader: JsonReader): PlaceListItemDto {
    var id: String? = null
    var address: AddressDto? = null
    var name: String? = null
    var media: List<MediaItemDto>? = null
    var ratings: RatingsDto? = null
    var distanceInKm: Any? = null
    var services: List<String>? = null
    var contact: List<ContactDto>? = null
    var isOpen: Boolean? = null
    var hasACoupon: Boolean? = null
    var bookable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for placeGuid fails at once, while an absent placeGuid is caught
          // after the loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "placeGuid", reader)
        }
        1 -> address = nullableAddressDtoAdapter.fromJson(reader)
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> media = nullableListOfMediaItemDtoAdapter.fromJson(reader)
        4 -> ratings = nullableRatingsDtoAdapter.fromJson(reader)

        5 -> distanceInKm = nullableAnyAdapter.fromJson(reader)

        6 -> services = nullableListOfStringAdapter.fromJson(reader)

        7 -> contact = nullableListOfContactDtoAdapter.fromJson(reader)

        8 -> isOpen = nullableBooleanAdapter.fromJson(reader)

        9 -> hasACoupon = nullableBooleanAdapter.fromJson(reader)

        10 -> bookable = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Cafe"} reads without error but throws here for id, because placeGuid never
    // appeared.
    return PlaceListItemDto(
        id = id ?: throw Util.missingProperty("id", "placeGuid", reader),
        address = address,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        media = media,
        ratings = ratings,
        distanceInKm = distanceInKm,
        services = services,
        contact = contact,
        isOpen = isOpen,
        hasACoupon = hasACoupon,
        bookable = bookable
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceListItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("placeGuid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("address")
    nullableAddressDtoAdapter.toJson(writer, value_.address)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("media")
    nullableListOfMediaItemDtoAdapter.toJson(writer, value_.media)
    writer.name("rating")
    nullableRatingsDtoAdapter.toJson(writer, value_.ratings)
    writer.name("distanceInKm")
    nullableAnyAdapter.toJson(writer, value_.distanceInKm)
    writer.name("services")
    nullableListOfStringAdapter.toJson(writer, value_.services)
    writer.name("contacts")
    nullableListOfContactDtoAdapter.toJson(writer, value_.contact)
    writer.name("open")
    nullableBooleanAdapter.toJson(writer, value_.isOpen)
    writer.name("haveACoupon")
    nullableBooleanAdapter.toJson(writer, value_.hasACoupon)
    writer.name("bookable")
    nullableBooleanAdapter.toJson(writer, value_.bookable)
    writer.endObject()
  }
}
