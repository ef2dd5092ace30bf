/*
 * Converts MediaItemDto to and from a JSON object with the keys type, link and title. Reading
 * matches each name by its index in the options table. The nested type object goes to the
 * MediaItemTypeDto adapter that Moshi supplies, and both strings go to one shared nullable String
 * adapter. All three fields are nullable, so a missing key or a JSON null leaves the local null
 * and nothing throws. Unknown members are skipped, so extra server fields do no harm.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "link", "title")

  private val nullableMediaItemTypeDtoAdapter: JsonAdapter<MediaItemTypeDto?> =
      moshi.adapter(MediaItemTypeDto::class.java, emptySet(), "type")

  /**
   * The same instance serves both link and title, since both are plain nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  override fun fromJson(reader: JsonReader): MediaItemDto {
    var type: MediaItemTypeDto? = null
    var link: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableMediaItemTypeDtoAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaItemDto(
        type = type,
        link = link,
        title = title
    )
  }

  /**
   * All three names are always written in this order. Whether null values actually appear in the
   * output depends on the JsonWriter's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, dto: MediaItemDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableMediaItemTypeDtoAdapter.toJson(writer, dto.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, dto.link)
    writer.name("title")
    nullableStringAdapter.toJson(writer, dto.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MediaItemDto").append(')')
    }
}
