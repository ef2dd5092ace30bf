/*
 * Reads and writes RequestCardResponseWrapperDto as a JSON object with the keys meta and response,
 * keeping response untyped through Moshi's Any adapter. Because response has a default, reading
 * tracks whether it was seen. If it was not, the object is built through the reflective defaults
 * constructor, which is cached in constructorRef after the first lookup.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestCardResponseWrapperDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCardResponseWrapperDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

  private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> = moshi.adapter(MetaDto::class.java,
      emptySet(), "meta")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "response")

  @Volatile
  private var constructorRef: Constructor<RequestCardResponseWrapperDto>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RequestCardResponseWrapperDto").append(')') }

  public override fun fromJson(reader: JsonReader): RequestCardResponseWrapperDto {
    var meta: MetaDto? = null
    var response: Any? = null
    // Only response has a default, so only bit 1 is cleared. meta has no default, so no mask step
    // is taken for it.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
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
    // Example: when response is read, mask0 is -1 and 0xfffffffd, which gives 0xfffffffd, so the
    // plain constructor runs. When response is absent, mask0 stays -1, bit 1 is set, and response
    // takes its default null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestCardResponseWrapperDto(
          meta = meta,
          response = response
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RequestCardResponseWrapperDto::class.java.getDeclaredConstructor(MetaDto::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the defaults constructor.
      return localConstructor.newInstance(
          meta,
          response,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RequestCardResponseWrapperDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unless the writer has serializeNulls on, a null meta or response is dropped along with its
    // name.
    writer.beginObject()
    writer.name("meta")
    nullableMetaDtoAdapter.toJson(writer, value.meta)
    writer.name("response")
    nullableAnyAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
