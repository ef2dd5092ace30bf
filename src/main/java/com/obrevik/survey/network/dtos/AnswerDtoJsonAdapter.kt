/*
 * Converts AnswerDto to and from a JSON object in which "questionId", "type" and "content" are all
 * required and must not be null. `fromJson` collects the three values in nullable locals while
 * scanning names, skips unknown names, and builds the object only after the closing brace. The
 * Kotlin property `id` is carried in JSON under "questionId". `toJson` writes the three fields in
 * the same order.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "type", "content")

  /**
   * One non-null string adapter is shared by both "questionId" and "type".
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val answerContentDtoAdapter: JsonAdapter<AnswerContentDto> =
      moshi.adapter(AnswerContentDto::class.java, emptySet(), "content")

  override fun toString(): String =
      buildString(31) {
          append("GeneratedJsonAdapter(").append("AnswerDto").append(')')
      }

  override fun fromJson(reader: JsonReader): AnswerDto {
    var id: String? = null
    var type: String? = null
    var content: AnswerContentDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the Kotlin property and the JSON key, for example "id" and
        // "questionId".
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "questionId",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> content = answerContentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in order, so when several fields are missing only the first, "id", is
    // reported.
    return AnswerDto(
        id = id ?: throw Util.missingProperty("id", "questionId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
    // Null values are rejected here; use `nullSafe()` on this adapter to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("content")
    answerContentDtoAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
