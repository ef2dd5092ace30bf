/*
 * Reads and writes ResponseDto as a JSON object with keys "ssid" and "form", passing each value to
 * an adapter taken from the given Moshi. fromJson records in a mask which keys appeared. With both
 * keys present it calls the ordinary constructor. Otherwise it calls a default-argument
 * constructor, found by reflection once and cached, so missing keys take the class's defaults.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssid", "form")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  private val nullableListOfFieldDtoAdapter: JsonAdapter<List<FieldDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldDto::class.java), emptySet(),
      "form")

  @Volatile
  private var constructorRef: Constructor<ResponseDto>? = null

  override fun fromJson(reader: JsonReader): ResponseDto? {
    var sessionId: String? = null
    var form: List<FieldDto>? = null
    // All bits start set. Reading "ssid" clears bit 0 and reading "form" clears bit 1, even when
    // the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sessionId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            form = nullableListOfFieldDtoAdapter.fromJson(reader)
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
    // When both keys are read, -1 and 0xfffffffe gives -2, and that and 0xfffffffd gives -4.
    if (mask0 == -4) {
      return ResponseDto(
          sessionId = sessionId,
          form = form
      )
    } else {
      // With only "ssid" read, the mask is -2, so bit 1 stays set and form takes its default. The
      // final null fills the marker parameter, and concurrent first calls at worst repeat the
      // lookup.
      val localConstructor: Constructor<ResponseDto> = this.constructorRef ?:
          ResponseDto::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          sessionId,
          form,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("form")
    nullableListOfFieldDtoAdapter.toJson(writer, value_.form)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResponseDto").append(')')
  }
}
