/*
 * Reads and writes ContactAnswerDetailsDto as JSON with Moshi. fromJson records in a bit mask
 * which of the three keys appeared. When all three appeared, it calls the plain constructor.
 * Otherwise it calls, by reflection, the constructor that takes the mask and applies the Kotlin
 * default for each parameter whose bit is still set.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContactAnswerDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactAnswerDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phoneNumber", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Stored after the first reflective lookup and reused by later calls. Volatile makes a value
   * stored by one thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ContactAnswerDetailsDto>? = null

  override fun fromJson(reader: JsonReader): ContactAnswerDetailsDto {
    var email: String? = null
    var phoneNumber: String? = null
    var address: String? = null
    // All bits start set, and each key that is found clears its own bit: bit 0 for email, bit 1
    // for phoneNumber and bit 2 for address.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            phoneNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            address = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low three bits cleared means every key was present, so no defaults apply. For
    // example, input with only email leaves the mask at 0xfffffffe, with bits 1 and 2 still set,
    // so phoneNumber and address take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {

      return ContactAnswerDetailsDto(
          email = email,
          phoneNumber = phoneNumber,
          address = address)
    }
    val localConstructor: Constructor<ContactAnswerDetailsDto> = this.constructorRef ?:
        ContactAnswerDetailsDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to default, and the trailing null fills the
    // marker parameter that only this constructor has.
    return localConstructor.newInstance(
        email,
        phoneNumber,
        address,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: ContactAnswerDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContactAnswerDetailsDto").append(')') }
}
