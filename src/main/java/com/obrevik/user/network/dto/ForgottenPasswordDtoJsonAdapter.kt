/*
 * Converts ForgottenPasswordDto to and from a JSON object with the keys email and returnUrl. email
 * is required. returnUrl may be left out on reading, in which case the data class default is used,
 * but an explicit null for it still throws.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class ForgottenPasswordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ForgottenPasswordDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email", "returnUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun fromJson(reader: JsonReader): ForgottenPasswordDto {
    var email: String? = null
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        // Unlike a missing key, {"returnUrl":null} fails here rather than falling back to the
        // default.
        1 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl", "returnUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This fallback repeats the constructor default by hand, so changing the default in
    // ForgottenPasswordDto means changing it here too.
    return ForgottenPasswordDto(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      returnUrl = returnUrl ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForgottenPasswordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ForgottenPasswordDto").append(')')
  }
}
