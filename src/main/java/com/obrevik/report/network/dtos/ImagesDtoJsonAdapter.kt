/*
 * Reads and writes an ImagesDto as a JSON object with a string "id" and a boolean "public".
 * fromJson matches each key against the options table and keeps the decoded values in nullable
 * locals. It skips unknown keys and builds the object only after the closing brace, so the keys
 * may come in any order. toJson writes both keys back in a fixed order.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImagesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImagesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "public")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "public")

  override fun fromJson(reader: JsonReader): ImagesDto {
    var id: String? = null
    var `public`: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while an absent key is caught only after the loop; a
        // repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> `public` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("public_",
            "public", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImagesDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        `public` = `public` ?: throw Util.missingProperty("public_", "public", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImagesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("public")
    booleanAdapter.toJson(writer, value.`public`)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImagesDto").append(')') }
}
