/*
 * Converts the reset password body to and from JSON with Moshi. fromJson collects the four strings
 * and rejects an explicit null for any of them. After the object ends, it throws for a missing
 * email, token or password. A missing returnUrl takes the same default as the data class. toJson
 * always writes all four names, in the fixed order of options.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class ResetPasswordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email", "token", "password", "returnUrl")

  /**
   * One String adapter serves all four fields, since each is a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun fromJson(reader: JsonReader): ResetPasswordDto {
    var email: String? = null
    var token: String? = null
    var password: String? = null
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is refused even for returnUrl. Its default applies only when the
        // name is absent, so a returnUrl of null throws, while leaving the name out does not.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        3 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl", "returnUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after endObject, so the whole object is consumed first. For
    // example, an object with only email and token throws here for password.
    return ResetPasswordDto(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      token = token ?: throw Util.missingProperty("token", "token", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      returnUrl = returnUrl ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("returnUrl")
    // returnUrl is written even when it holds the default, so the output always has four names.
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ResetPasswordDto").append(')')
  }
}
