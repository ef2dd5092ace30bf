/*
 * Reads and writes a ReportCategoryDto as a JSON object with the keys "id", "icon" and "titles".
 * The "icon" key maps to the iconName property. The titles array goes to a list adapter, which
 * decodes each element with the adapter for ReportCategoryTitleDto. All three keys must be present
 * and non-null, and unknown keys are skipped.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReportCategoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportCategoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "titles")

  /**
   * One string adapter serves both string properties, id and iconName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfReportCategoryTitleDtoAdapter: JsonAdapter<List<ReportCategoryTitleDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportCategoryTitleDto::class.java),
      emptySet(), "titles")

  override fun fromJson(reader: JsonReader): ReportCategoryDto {
    var id: String? = null
    var iconName: String? = null
    var titles: List<ReportCategoryTitleDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of the options table: 0 is "id", 1 is "icon" and 2 is "titles",
      // while -1 means any other key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> iconName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconName",
            "icon", reader)
        // An empty array is accepted and yields an empty list; only a JSON null fails here.
        2 -> titles = listOfReportCategoryTitleDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("titles", "titles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When a key was never seen, the error names both the property and the JSON key, for example
    // iconName and icon.
    return ReportCategoryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        iconName = iconName ?: throw Util.missingProperty("iconName", "icon", reader),
        titles = titles ?: throw Util.missingProperty("titles", "titles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportCategoryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconName)
    writer.name("titles")
    listOfReportCategoryTitleDtoAdapter.toJson(writer, value.titles)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReportCategoryDto").append(')') }
}
