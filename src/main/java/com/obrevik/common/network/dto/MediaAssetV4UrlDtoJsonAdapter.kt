/*
 * Reads and writes a MediaAssetV4UrlDto as a JSON object with the single key "url", using Moshi's
 * streaming reader and writer. fromJson walks the object's names and fills one local. It skips any
 * other member, then builds the DTO only after endObject. A JSON null for url therefore fails
 * inside the loop, while an object with no url key fails after it.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaAssetV4UrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAssetV4UrlDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): MediaAssetV4UrlDto {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The null check is needed because stringAdapter can still return null for a JSON null,
        // and the DTO's url is non-null.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaAssetV4UrlDto(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Writing is symmetric with reading, so the output has exactly one "url" member.
   */
  override fun toJson(writer: JsonWriter, dto: MediaAssetV4UrlDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, dto.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MediaAssetV4UrlDto").append(')')
    }
}
