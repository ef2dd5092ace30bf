/*
 * Reads and writes ResponseWithTokensDto as a JSON object with keys "ssid", "access_token" and
 * "refresh_token", all through one nullable string adapter. Only "ssid" is tracked in the mask,
 * because only sessionId has a default; a missing token key is passed as null. When "ssid" was
 * read, the ordinary constructor is used; otherwise a cached reflective default-argument
 * constructor is used.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ResponseWithTokensDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseWithTokensDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssid", "access_token",
      "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  @Volatile
  private var constructorRef: Constructor<ResponseWithTokensDto>? = null

  override fun fromJson(reader: JsonReader): ResponseWithTokensDto? {
    var sessionId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    // Bit 0 is cleared when "ssid" is read. The tokens clear no bit, because their parameters take
    // no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sessionId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            accessToken = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            refreshToken = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and 0xfffffffe gives -2, meaning "ssid" appeared, even if its value was JSON null.
    if (mask0 == -2) {
      return ResponseWithTokensDto(
          sessionId = sessionId,
          accessToken = accessToken,
          refreshToken = refreshToken
      )
    } else {
      // This branch runs when "ssid" is absent. The mask stays -1, so the default-argument
      // constructor gives sessionId its default, while both tokens are passed as read or as null.
      // The constructor is looked up once and cached in constructorRef.
      val localConstructor: Constructor<ResponseWithTokensDto> = this.constructorRef ?:
          ResponseWithTokensDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          sessionId,
          accessToken,
          refreshToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseWithTokensDto?) {
    // Null values are rejected here; wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResponseWithTokensDto").append(')')
  }
}
