/*
 * Converts RegistrationStatusResponseDto to and from a JSON object with status, sagaId and error.
 * Only sagaId is required. status is an optional string, and error goes to the adapter Moshi
 * supplies for RegistrationStatusResponseErrorDto, so a reply may carry a status, an error, both
 * or neither. fromJson reads keys in any order and skips unknown ones; toJson writes the three
 * keys in a fixed order.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class RegistrationStatusResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationStatusResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status", "sagaId", "error")

  /**
   * status and sagaId get separate String adapters because only the null results for sagaId are
   * rejected below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sagaId")

  private val nullableRegistrationStatusResponseErrorDtoAdapter: JsonAdapter<RegistrationStatusResponseErrorDto?> = moshi.adapter(RegistrationStatusResponseErrorDto::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): RegistrationStatusResponseDto {
    var status: String? = null
    var sagaId: String? = null
    var error: RegistrationStatusResponseErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        // A reply such as {"status":"x","sagaId":null} throws here, while one with no sagaId key
        // at all throws after the loop.
        1 -> sagaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sagaId", "sagaId", reader)
        // An error object is parsed whole by the nested adapter. A JSON null or a missing key
        // leaves error null.
        2 -> error = nullableRegistrationStatusResponseErrorDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationStatusResponseDto(
      status = status,
      sagaId = sagaId ?: throw Util.missingProperty("sagaId", "sagaId", reader),
      error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationStatusResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("sagaId")
    stringAdapter.toJson(writer, value_.sagaId)
    writer.name("error")
    nullableRegistrationStatusResponseErrorDtoAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("RegistrationStatusResponseDto").append(')')
  }
}
