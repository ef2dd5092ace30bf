/*
 * Converts AnswerBodyDto to and from a JSON object whose only field is the required "content"
 * array. Each array element is handled by Moshi's adapter for List<AnswerDto>. `fromJson` matches
 * names against `options` and skips unknown ones, while `toJson` writes just that one field.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AnswerBodyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerBodyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDto::class.java),
      emptySet(), "content")

  override fun toString(): String =
      buildString(35) {
          append("GeneratedJsonAdapter(").append("AnswerBodyDto").append(')')
      }

  override fun fromJson(reader: JsonReader): AnswerBodyDto {
    var content: List<AnswerDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the option's index, so 0 is "content" and -1 is any other name; if
      // "content" appears twice the later value wins.
      when (reader.selectName(options)) {
        0 -> content = listOfAnswerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A "content" written as JSON null fails earlier with unexpectedNull, while a missing key
    // reaches this point and fails with missingProperty.
    return AnswerBodyDto(content = content ?: throw Util.missingProperty("content", "content",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: AnswerBodyDto?) {
    // A null body cannot be written here; callers needing one must wrap this adapter with
    // `nullSafe()`.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfAnswerDtoAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
