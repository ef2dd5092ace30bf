/*
 * Reads and writes ChoiceDto as a JSON object with Moshi, matching keys by their position in a
 * fixed options list. fromJson collects each field into a nullable local and builds the DTO only
 * after the object ends, so the key order in the input does not matter. id, value and isMandatory
 * are required, and assets is optional. Unknown keys are skipped with their values.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChoiceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoiceDto>() {
  /**
   * The position of each name here is the number that the when in fromJson matches on, so
   * reordering this list means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "isMandatory",
      "assets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMandatory")

  private val nullableListOfMediaAssetDtoAdapter: JsonAdapter<List<MediaAssetDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaAssetDto::class.java),
      emptySet(), "assets")

  override fun fromJson(reader: JsonReader): ChoiceDto {
    var id: String? = null
    var label: String? = null
    var isMandatory: Boolean? = null
    var assets: List<MediaAssetDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once, while a missing key fails only
        // after the whole object has been read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "value",
            reader)
        2 -> isMandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMandatory",
            "isMandatory", reader)
        // The assets adapter accepts null, so a missing key and an explicit null both leave assets
        // null.
        3 -> assets = nullableListOfMediaAssetDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChoiceDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "value", reader),
        isMandatory = isMandatory ?: throw Util.missingProperty("isMandatory", "isMandatory",
            reader),
        assets = assets
    )
  }

  /**
   * Writes all four keys in a fixed order, with the label under the same JSON key value that
   * fromJson reads it from.
   */
  override fun toJson(writer: JsonWriter, value_: ChoiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.label)
    writer.name("isMandatory")
    booleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("assets")
    nullableListOfMediaAssetDtoAdapter.toJson(writer, value_.assets)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChoiceDto").append(')') }
}
