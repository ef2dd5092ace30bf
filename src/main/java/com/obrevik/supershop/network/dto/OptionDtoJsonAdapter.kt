/*
 * Converts OptionDto to and from JSON with Moshi, mapping the keys name, value and disabled onto
 * the data class fields. The field adapters are fetched from the Moshi instance once, at
 * construction, and both directions reuse them. Reading tracks whether disabled appeared, so an
 * absent key falls back to the class default. Writing names all three keys in a fixed order.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionDto>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for name, 1 for value, 2 for
   * disabled, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDisabled")

  @Volatile
  private var constructorRef: Constructor<OptionDto>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OptionDto").append(')') }

  override fun fromJson(reader: JsonReader): OptionDto {
    var name: String? = null
    var value: String? = null
    var isDisabled: Boolean? = null
    // Bitmask of constructor parameters still unset, with one bit per parameter position. It
    // starts as -1 with every bit set, and only bit 2 (value 4, for isDisabled) is ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name is rejected here. A missing name is rejected only after the
          // object ends.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          isDisabled = nullableBooleanAdapter.fromJson(reader)
          // Bit 2 is cleared even when the JSON value is null, so an explicit null is passed
          // through rather than replaced by the default.
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared (-1 and -5 gives -5), which means disabled was seen and
    // no default is needed.
    if (mask0 == 0xfffffffb.toInt()) {
      // `isDisabled` was present in the JSON, so the primary constructor can be used
      return OptionDto(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value,
          isDisabled = isDisabled
      )
    } else {
      // We use a different constructor to handle an unset `isDisabled`
      val localConstructor: Constructor<OptionDto> = this.constructorRef ?:
          OptionDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The bits still set tell this constructor which defaults to apply. With mask0 still -1,
      // isDisabled gets its declared default of null. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value,
          isDisabled,
          mask0,
          null
      )
    }
  }

  /**
   * A null argument throws instead of writing JSON null. Callers that need JSON null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }
}
