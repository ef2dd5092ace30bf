/*
 * Reads and writes a ReportCategoryTitleDto as a JSON object with the string keys "language" and
 * "text", using one string adapter for both properties. Reading accepts the keys in any order,
 * skips unknown ones, and fails if either key is null or missing. Writing emits "language" before
 * "text".
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportCategoryTitleDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportCategoryTitleDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun fromJson(reader: JsonReader): ReportCategoryTitleDto {
    var language: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"text":"Hi","extra":1,"language":"en"} reads as language "en" and text "Hi",
      // and the -1 branch skips "extra".
      when (reader.selectName(options)) {
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so an enclosing list reader can go on to the next
    // element.
    reader.endObject()
    return ReportCategoryTitleDto(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportCategoryTitleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReportCategoryTitleDto").append(')') }
}
