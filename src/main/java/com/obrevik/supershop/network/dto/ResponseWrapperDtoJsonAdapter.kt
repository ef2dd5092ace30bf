/*
 * Reads and writes ResponseWrapperDto as a JSON object with keys "meta" and "response". meta goes
 * through the MetaDto adapter and response through the Any adapter, so the payload stays an
 * untyped tree for later conversion. The mask tracks only "response", the one parameter with a
 * default. If it was read, the ordinary constructor is used; otherwise a cached reflective
 * default-argument constructor is used.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseWrapperDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

  private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> = moshi.adapter(MetaDto::class.java,
      emptySet(), "meta")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "response")

  @Volatile
  private var constructorRef: Constructor<ResponseWrapperDto>? = null

  override fun fromJson(reader: JsonReader): ResponseWrapperDto? {
    var meta: MetaDto? = null
    var response: Any? = null
    // Bit 1 is cleared when "response" is read. meta clears nothing, since it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            meta = nullableMetaDtoAdapter.fromJson(reader)
        }
        1 -> {
            response = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and 0xfffffffd gives -3, so "response" was present and no default is needed.
    if (mask0 == -3) {
      return ResponseWrapperDto(
          meta = meta,
          response = response
      )
    } else {
      // Without "response", the mask stays -1 and response takes its default, while meta is passed
      // as read or as null.
      val localConstructor: Constructor<ResponseWrapperDto> = this.constructorRef ?:
          ResponseWrapperDto::class.java.getDeclaredConstructor(MetaDto::class.java, Any::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(
          meta,
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaDtoAdapter.toJson(writer, value_.meta)
    writer.name("response")
    nullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseWrapperDto").append(')')
  }
}
