/*
 * Converts between a JSON object with the keys ssid, access_token and refresh_token and a
 * RefreshTokensResponseDto, filling sessionId, accessToken and refreshToken. Reading and writing
 * share one nullable String adapter. Reading also uses a fixed key table, and the order of that
 * table sets the index numbers that fromJson matches on.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RefreshTokensResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshTokensResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssid", "access_token",
      "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RefreshTokensResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshTokensResponseDto {
    var sessionId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's position in options, so 0, 1 and 2 are ssid, access_token
        // and refresh_token. A repeated key overwrites the earlier value, and a missing key or a
        // JSON null leaves the field null.
        0 -> sessionId = nullableStringAdapter.fromJson(reader)
        1 -> accessToken = nullableStringAdapter.fromJson(reader)
        2 -> refreshToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokensResponseDto(
        sessionId = sessionId,
        accessToken = accessToken,
        refreshToken = refreshToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshTokensResponseDto?) {
    // A null value is rejected rather than written as JSON null. Callers who need null output must
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
