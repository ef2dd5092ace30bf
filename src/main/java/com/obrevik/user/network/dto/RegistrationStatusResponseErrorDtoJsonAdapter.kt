/*
 * Reads and writes the error block of a registration status reply as JSON with Moshi, field by
 * field. fromJson walks the object once, matching each name by its position in options and handing
 * the value to a nullable adapter. Absent fields and JSON nulls both end as null, and unknown
 * fields are skipped. toJson writes all three names every time, and a null value is written
 * through the nullable adapter.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Written like the moshi-kotlin-codegen adapters beside it.
class RegistrationStatusResponseErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationStatusResponseErrorDto>() {

  /**
   * The order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson. Reordering it
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("correlationId", "functionCode", "messages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "correlationId")

  /**
   * Built from List and String as a parameterized type, so each JSON array element is read as a
   * String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

  override fun fromJson(reader: JsonReader): RegistrationStatusResponseErrorDto {
    var correlationId: String? = null
    var functionCode: String? = null
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> correlationId = nullableStringAdapter.fromJson(reader)
        1 -> functionCode = nullableStringAdapter.fromJson(reader)
        2 -> messages = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader stands after the closing brace for whatever
    // reads next.
    reader.endObject()
    return RegistrationStatusResponseErrorDto(
      correlationId = correlationId,
      functionCode = functionCode,
      messages = messages
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationStatusResponseErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correlationId")
    nullableStringAdapter.toJson(writer, value_.correlationId)
    writer.name("functionCode")
    nullableStringAdapter.toJson(writer, value_.functionCode)
    writer.name("messages")
    nullableListOfStringAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RegistrationStatusResponseErrorDto").append(')')
  }
}
