/*
 * Reads and writes LoginJson as a JSON object with user and token fields, delegating each to a
 * Moshi adapter fetched once at construction.
 */
package com.obrevik.user.util

import com.obrevik.common.user.domain.model.Token
import com.obrevik.common.user.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "token")

  private val nullableUserAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java,
      emptySet(), "user")

  private val nullableTokenAdapter: JsonAdapter<Token> = moshi.adapter<Token>(Token::class.java,
      emptySet(), "token")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginJson").append(')') }

  override fun fromJson(reader: JsonReader): LoginJson {
    var user: User? = null
    var token: Token? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 user, 1 token, -1 unmatched; absent keys
      // leave their field null and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> user = nullableUserAdapter.fromJson(reader)
        1 -> token = nullableTokenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole nested value, so unknown objects or arrays are passed
          // over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginJson(
        user = user,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, including when their values are null.
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("token")
    nullableTokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
