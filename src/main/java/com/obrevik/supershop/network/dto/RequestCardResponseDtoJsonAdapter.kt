/*
 * Maps the JSON keys ssid, form and email_masked onto RequestCardResponseDto, reading form as a
 * list of FieldDto. While reading, it records in a bit mask which defaulted parameters were
 * present. When any of them is absent, it builds the object through Kotlin's defaults constructor,
 * which is looked up by reflection and cached.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestCardResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestCardResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssid", "form", "email_masked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  private val nullableListOfFieldDtoAdapter: JsonAdapter<List<FieldDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldDto::class.java), emptySet(),
      "form")

  @Volatile
  private var constructorRef: Constructor<RequestCardResponseDto>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestCardResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): RequestCardResponseDto {
    var sessionId: String? = null
    var form: List<FieldDto>? = null
    var maskedEmail: String? = null
    // mask0 starts with every bit set. Bit 0 stands for sessionId and bit 1 for form, and a bit is
    // cleared once its key is read, even if the value is JSON null.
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
        // maskedEmail has no default, so it has no mask bit. If the key is absent, it stays null.
        2 -> maskedEmail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both ssid and form read, mask0 is -1 and 0xfffffffe and 0xfffffffd, which
    // gives 0xfffffffc, so the plain constructor runs. With only ssid read, mask0 is 0xfffffffe;
    // bit 1 stays set and form takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestCardResponseDto(
          sessionId = sessionId,
          form = form,
          maskedEmail = maskedEmail
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RequestCardResponseDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          sessionId,
          form,
          maskedEmail,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RequestCardResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("form")
    nullableListOfFieldDtoAdapter.toJson(writer, value.form)
    writer.name("email_masked")
    nullableStringAdapter.toJson(writer, value.maskedEmail)
    writer.endObject()
  }
}
