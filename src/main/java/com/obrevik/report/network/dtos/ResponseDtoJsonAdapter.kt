/*
 * Converts ResponseDto to and from a JSON object with four optional keys, each read or written
 * through a Moshi adapter created once in the constructor. fromJson collects values in locals and
 * keeps a bit mask recording whether imageIds and response appeared. It then picks the plain
 * constructor or a cached reflective one that applies defaults.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "createdBy",
      "imageIds", "response")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableCreatedByAdapter: JsonAdapter<CreatedBy?> = moshi.adapter(CreatedBy::class.java,
      emptySet(), "createdBy")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageIds")

  @Volatile
  private var constructorRef: Constructor<ResponseDto>? = null

  override fun fromJson(reader: JsonReader): ResponseDto {
    var createdAt: String? = null
    var createdBy: CreatedBy? = null
    var imageIds: List<String>? = null
    var response: String? = null
    // Bit 2 stands for imageIds and bit 3 for response, and a set bit asks the constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An absent createdAt or createdBy stays null and is passed as such, since neither has a
          // default or a null check.
          createdAt = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          createdBy = nullableCreatedByAdapter.fromJson(reader)
        }
        2 -> {
          imageIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          response = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both optional keys clears bits 2 and 3, giving 0xfffffff3. Example: seeing only
    // imageIds gives 0xfffffffb, so the reflective path runs and response takes its default of
    // null.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResponseDto(
          createdAt = createdAt,
          createdBy = createdBy,
          imageIds = imageIds,
          response = response
      )
    } else {
      // Reflective constructor invocation, for when we have default values to apply
      @Suppress("LocalVariableName")
      val localConstructor: Constructor<ResponseDto> = this.constructorRef ?:
          ResponseDto::class.java.getDeclaredConstructor(String::class.java, CreatedBy::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is cached in constructorRef after its first lookup, and concurrent first
      // calls may each store an equivalent one; the trailing mask and null marker fill its two
      // extra parameters.
      localConstructor.newInstance(
          createdAt,
          createdBy,
          imageIds,
          response,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected rather than written as JSON null; wrap the adapter with nullSafe() to
   * allow them.
   */
  override fun toJson(writer: JsonWriter, value: ResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("createdBy")
    nullableCreatedByAdapter.toJson(writer, value.createdBy)
    writer.name("imageIds")
    nullableListOfStringAdapter.toJson(writer, value.imageIds)
    writer.name("response")
    nullableStringAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the built string for ResponseDto.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResponseDto").append(')') }
}
