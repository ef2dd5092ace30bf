/*
 * Reads and writes GuestLoginDto, which has no fields. fromJson accepts any JSON object and
 * discards every member, and toJson writes an empty object.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Written like the moshi-kotlin-codegen adapters beside it.
class GuestLoginDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GuestLoginDto>() {

  override fun fromJson(reader: JsonReader): GuestLoginDto {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no options list there is nothing to match, so each name and its value are skipped.
      // Input that is not an object fails at beginObject.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GuestLoginDto()
  }

  override fun toJson(writer: JsonWriter, value_: GuestLoginDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GuestLoginDto").append(')')
  }
}
