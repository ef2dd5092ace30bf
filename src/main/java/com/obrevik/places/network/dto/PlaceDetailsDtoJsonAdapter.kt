/*
 * Converts PlaceDetailsDto to and from a JSON object. fromJson reads the object key by key,
 * matches each key against options by its position, passes the value to the adapter for that
 * property's type, and keeps each result in a local variable. After endObject it builds the DTO
 * and throws if a required value never arrived. toJson writes every property back under the same
 * keys. The per-type adapters are built once from the Moshi passed to the constructor and reused
 * on every call.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.MediaItemDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlaceDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceDetailsDto>() {
    /**
     * The when branches in fromJson use each name's position in this list (placeGuid is 0, bookable is
     * 10). Keep this list, those branches and the key order in toJson aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "placeGuid",
        "address", 
        "name",
        "media",
        "description",
        "openingHours",
        "contacts",
        "rating",
        "services",
        "haveACoupon",
        "bookable"
    )

    /**
     * One String adapter serves both required fields, id and name. Where it yields null, fromJson
     * turns that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableAddressDtoAdapter: JsonAdapter<AddressDto?> =
        moshi.adapter(AddressDto::class.java, emptySet(), "address")
    /**
     * Types.newParameterizedType builds the List<MediaItemDto> type, so Moshi returns a list
     * adapter that decodes each element with MediaItemDto's adapter. The contacts and services
     * adapters below are built the same way.
     */
    private val nullableListOfMediaItemDtoAdapter: JsonAdapter<List<MediaItemDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MediaItemDto::class.java), emptySet(), "media")
    /**
     * This is the same String lookup as stringAdapter, but it is typed nullable, so a JSON null
     * for description is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val openingHoursDtoAdapter: JsonAdapter<OpeningHoursDto> =
        moshi.adapter(OpeningHoursDto::class.java, emptySet(), "openingHours")
    private val listOfContactDtoAdapter: JsonAdapter<List<ContactDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContactDto::class.java), emptySet(), "contact")
    private val nullableRatingsDtoAdapter: JsonAdapter<RatingsDto?> =
        moshi.adapter(RatingsDto::class.java, emptySet(), "ratings")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "services")
    /**
     * javaObjectType asks for boxed Boolean so null can be carried. This single adapter serves
     * both hasACoupon and bookable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasACoupon")

    override fun fromJson(reader: JsonReader): PlaceDetailsDto {
        reader.beginObject()
        // Every local starts as null. A required local that is still null after the loop means its
        // key never appeared, because an explicit null already threw inside the loop.
        var placeId: String? = null
        var address: AddressDto? = null
        var name: String? = null
        var media: List<MediaItemDto>? = null
        var description: String? = null
        var openingHours: OpeningHoursDto? = null
        var contacts: List<ContactDto>? = null
        var ratings: RatingsDto? = null
        var services: List<String>? = null
        var hasACoupon: Boolean? = null
        var bookable: Boolean? = null

        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field fails right away. Util.unexpectedNull gets the
                    // Kotlin property name, then the JSON key.
                    placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "placeGuid",
                        reader
                    )
                }

                // For optional fields, an explicit null and a missing key both end as null in the
                // DTO.
                1 -> address = nullableAddressDtoAdapter.fromJson(reader)
                2 -> {
                    // This has the same rule as placeGuid, and here the Kotlin and JSON names are
                    // both name.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                3 -> media = nullableListOfMediaItemDtoAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // openingHours is required, because toPlaceDetails reads its seven days
                    // without a null check.
                    openingHours = openingHoursDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openingHours",
                        "openingHours",
                        reader
                    )
                }

                6 -> {
                    // The JSON key contacts fills the Kotlin property contact, and the error
                    // passes both names.
                    contacts = listOfContactDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contact",
                        "contacts",
                        reader
                    )
                }

                7 -> ratings = nullableRatingsDtoAdapter.fromJson(reader)
                8 -> services = nullableListOfStringAdapter.fromJson(reader)
                9 -> hasACoupon = nullableBooleanAdapter.fromJson(reader)
                10 -> bookable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace before the required values are checked.
        reader.endObject()

        // Example: {"placeGuid":"a","name":"b","openingHours":{…}} with no contacts key fails here
        // with missingProperty("contact", "contacts"). "contacts":null would instead have failed
        // earlier with unexpectedNull.
        return PlaceDetailsDto(
            id = placeId ?: throw Util.missingProperty("id", "placeGuid", reader),
            address = address,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media,
            description = description,
            openingHours = openingHours ?: throw Util.missingProperty(
                "openingHours",
                "openingHours",
                reader
            ),
            contact = contacts ?: throw Util.missingProperty("contact", "contacts", reader),
            ratings = ratings,
            services = services,
            hasACoupon = hasACoupon,
            bookable = bookable
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaceDetailsDto?) {
        // This adapter never writes a top-level null itself. Callers that need a null written must
        // use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options and under the same JSON names that fromJson
        // reads.
        writer.beginObject()
        writer.name("placeGuid")
        stringAdapter.toJson(writer, value_.id)
        writer.name("address")
        nullableAddressDtoAdapter.toJson(writer, value_.address)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableListOfMediaItemDtoAdapter.toJson(writer, value_.media)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("openingHours")
        openingHoursDtoAdapter.toJson(writer, value_.openingHours)
        writer.name("contacts")
        listOfContactDtoAdapter.toJson(writer, value_.contact)
        writer.name("rating")
        nullableRatingsDtoAdapter.toJson(writer, value_.ratings)
        writer.name("services")
        nullableListOfStringAdapter.toJson(writer, value_.services)
        writer.name("haveACoupon")
        nullableBooleanAdapter.toJson(writer, value_.hasACoupon)
        writer.name("bookable")
        nullableBooleanAdapter.toJson(writer, value_.bookable)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
     * "PlaceDetailsDto" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("PlaceDetailsDto")
        append(')')
    }
}
