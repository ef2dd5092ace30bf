/*
 * Converts GuestTokenDto to and from a JSON object with the required keys accessToken and userId.
 * fromJson takes the keys in any order and ignores others. A null or absent value for either key
 * throws, so a successful parse always yields both strings, which toGuestToken then copies into
 * the domain GuestToken.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class GuestTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GuestTokenDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun fromJson(reader: JsonReader): GuestTokenDto {
    var accessToken: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 follow the order of options. A second occurrence of a key overwrites the
        // first.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestTokenDto(
      accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Both keys are written in the order of options, with no check on their content.
   */
  override fun toJson(writer: JsonWriter, value_: GuestTokenDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GuestTokenDto").append(')')
  }
}
