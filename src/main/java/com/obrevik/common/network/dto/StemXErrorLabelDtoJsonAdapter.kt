/*
 * Converts StemXErrorLabelDto to and from a JSON object with the keys label and formProperty. The
 * required label uses a String adapter with explicit null checks, and formProperty uses a nullable
 * one. Reading collects both values in locals, skips unknown members, and builds the DTO only
 * after endObject, so every required-field check runs before construction.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StemXErrorLabelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StemXErrorLabelDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "formProperty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formProperty")

  override fun fromJson(reader: JsonReader): StemXErrorLabelDto {
    var label: String? = null
    var formProperty: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null label fails immediately, naming both the property and the JSON key.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> formProperty = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a label key, such as {"formProperty": "email"}, reaches this point and
    // throws missingProperty.
    return StemXErrorLabelDto(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        formProperty = formProperty
    )
  }

  /**
   * Both names are written every time, with label first, matching the declaration order.
   */
  override fun toJson(writer: JsonWriter, dto: StemXErrorLabelDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, dto.label)
    writer.name("formProperty")
    nullableStringAdapter.toJson(writer, dto.formProperty)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StemXErrorLabelDto").append(')')
    }
}
