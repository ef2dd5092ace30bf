/*
 * Reads and writes RefreshTokensResponseWrapperDto as a JSON object with the keys meta and
 * response. meta is parsed through the MetaDto adapter. response goes through Moshi's adapter for
 * Any, so it stays as plain maps, lists, strings, numbers, booleans or null until it is converted
 * later.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RefreshTokensResponseWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshTokensResponseWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

  private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> = moshi.adapter(MetaDto::class.java,
      emptySet(), "meta")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "response")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RefreshTokensResponseWrapperDto").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshTokensResponseWrapperDto {
    var meta: MetaDto? = null
    var response: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is meta and 1 is response, following the order given to Options.of. Any other
        // key is skipped together with its whole value, nested objects included.
        0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
        1 -> response = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokensResponseWrapperDto(
        meta = meta,
        response = response
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshTokensResponseWrapperDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Unless the writer has serializeNulls on, a null field is dropped along with its name.
    writer.name("meta")
    nullableMetaDtoAdapter.toJson(writer, value.meta)
    writer.name("response")
    nullableAnyAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
