/*
 * Converts ChangePasswordDto to and from a JSON object with the keys oldPassword and newPassword,
 * both required. fromJson gathers the two strings in any order, ignores other keys, and throws on
 * a null or missing value. toJson writes both keys in that order.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class ChangePasswordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword")

  /**
   * A single String adapter, fetched once in the constructor, serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassword")

  override fun fromJson(reader: JsonReader): ChangePasswordDto {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"oldPassword":null,...} this throws with the oldPassword name. With
        // oldPassword left out, the loop completes and missingProperty throws below.
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePasswordDto(
      oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
      newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }

  /**
   * The initial capacity of 39 is the length of the resulting text: 21 characters of prefix, 17 of
   * the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ChangePasswordDto").append(')')
  }
}
