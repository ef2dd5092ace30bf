/*
 * Converts Token to and from JSON with Moshi, reading the six named fields in any order and
 * skipping names it does not know. fromJson collects each value into a nullable local and throws
 * when a required field is null or absent. It also tracks in a bit mask which of the two defaulted
 * fields, userType and userName, appeared. When both appeared it calls the primary constructor;
 * otherwise it builds Token through the Kotlin defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all six fields in a fixed order.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Token].
 */
public class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
  /**
   * Option indices 0 to 5 match the branches in fromJson, so reordering these names means
   * renumbering the when cases.
   */
  private val options: Options = Options.of("accessToken", "tokenType", "refreshToken",
      "expiresIn", "userType", "userName")

  /**
   * Shared by the four non-null string fields, including userType, and each read is followed by
   * its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  /**
   * Only userName uses this adapter, so a JSON null for userName is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "userName")

  @Volatile
  private var constructorRef: Constructor<Token>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')') }

  public override fun fromJson(reader: JsonReader): Token {
    var accessToken1: String? = null
    var tokenType1: String? = null
    var refreshToken1: String? = null
    var expiresIn1: Int? = null
    var userType1: String? = null
    var userName1: String? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> accessToken1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken",
            reader)
        1 -> tokenType1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "tokenType",
            reader)
        2 -> refreshToken1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        3 -> expiresIn1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expiresIn",
            reader)
        4 -> {
          userType1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType",
              reader)
          // Bit 0x10 stands for the fifth parameter, userType; clearing it stops the defaults
          // constructor from substituting "mobile".
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          userName1 = nullableStringAdapter.fromJson(reader)
          // Bit 0x20, the sixth parameter, is cleared even when the JSON value is null, so an
          // explicit null replaces the empty-string default.
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0x30.inv() only when both bits 0x10 and 0x20 were cleared. For example, if
    // only userType was present, mask0 is 0x10.inv(), the test fails and the reflective path runs.
    if (mask0 == 0x30.inv()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return Token(
          accessToken = accessToken1 ?: throw Util.missingProperty("accessToken", "accessToken", reader),
          tokenType = tokenType1 ?: throw Util.missingProperty("tokenType", "tokenType", reader),
          refreshToken = refreshToken1 ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
          expiresIn = expiresIn1 ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
          userType = userType1 as String,
          userName = userName1
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<Token> = this.constructorRef
        ?: Token::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits 0x10 or 0x20 in the mask make the constructor ignore the null placeholder and use
    // "mobile" or "" instead. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        accessToken1 ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        tokenType1 ?: throw Util.missingProperty("tokenType", "tokenType", reader),
        refreshToken1 ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        expiresIn1 ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
        userType1,
        userName1,
        mask0,
        null
    )
  }

  /**
   * Every field is written, including a null userName, so the output always has six keys. Passing
   * a null Token throws unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expiresIn")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
