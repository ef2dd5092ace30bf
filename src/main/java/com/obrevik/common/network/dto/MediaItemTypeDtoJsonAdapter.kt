/*
 * Converts MediaItemTypeDto to and from a JSON object with the keys name and label. Both values
 * are read through one nullable String adapter, so a missing or null key leaves the field null
 * instead of throwing. Names outside the options table are skipped along with their values. If a
 * key repeats, the last occurrence wins.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaItemTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItemTypeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): MediaItemTypeDto {
    var name: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaItemTypeDto(
        name = name,
        label = label
    )
  }

  /**
   * A null DTO is rejected here; nullable contexts need the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, dto: MediaItemTypeDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, dto.name)
    writer.name("label")
    nullableStringAdapter.toJson(writer, dto.label)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MediaItemTypeDto").append(')')
    }
}
