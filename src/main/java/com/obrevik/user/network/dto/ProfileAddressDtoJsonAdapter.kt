/*
 * Converts ProfileAddressDto to and from a JSON object with six optional string keys: city,
 * country, zipCode, county, address and comment. A single nullable String adapter is used for all
 * six, so fromJson never throws for a null or absent field, and an empty object yields a value
 * with every field null. toJson writes all six names in a fixed order.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Written like the moshi-kotlin-codegen adapters beside it.
class ProfileAddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAddressDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "zipCode", "county", "address", "comment")

  /**
   * Fetched once in the constructor; the same instance reads and writes every field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

  override fun fromJson(reader: JsonReader): ProfileAddressDto {
    var city: String? = null
    var country: String? = null
    var zipCode: String? = null
    var county: String? = null
    var address: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null and an absent key both leave the field null, so
        // callers cannot tell the two apart.
        0 -> city = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> zipCode = nullableStringAdapter.fromJson(reader)
        3 -> county = nullableStringAdapter.fromJson(reader)
        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> comment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileAddressDto(
      city = city,
      country = country,
      zipCode = zipCode,
      county = county,
      address = address,
      comment = comment
    )
  }

  /**
   * Null fields go through nullValue after their name. Whether that writes null or drops the pair
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileAddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("county")
    nullableStringAdapter.toJson(writer, value_.county)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ProfileAddressDto").append(')')
  }
}
