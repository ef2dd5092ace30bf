/*
 * Reads and writes QuestionValidatorDto with Moshi, passing all four limits through one shared
 * nullable Int adapter. fromJson starts every limit at null and fills only those whose keys
 * appear, so a missing key and an explicit null give the same result. toJson writes the four keys
 * back under the same names.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [QuestionValidatorDto].
 */
internal class QuestionValidatorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionValidatorDto>() {
  /**
   * Positions match the when branches in fromJson; unknown keys come back as -1 and are skipped
   * along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minLength",
      "maxLength", "minChoice", "maxChoice")

  /**
   * Using the boxed Int type lets a JSON null come back as null rather than fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "minLength")

  /**
   * 42 is the exact length of the built text.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("QuestionValidatorDto").append(')')
  }

  override fun fromJson(reader: JsonReader): QuestionValidatorDto {
    reader.beginObject()

    var minLength: Int? = null
    var maxLength: Int? = null
    var minChoice: Int? = null
    var maxChoice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> minLength = nullableIntAdapter.fromJson(reader)
        1 -> maxLength = nullableIntAdapter.fromJson(reader)
        2 -> minChoice = nullableIntAdapter.fromJson(reader)
        3 -> maxChoice = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No limit is required, so an empty object yields a validator whose four limits are all null.
    return QuestionValidatorDto(
        minLength = minLength,
        maxLength = maxLength,
        minChoice = minChoice,
        maxChoice = maxChoice
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionValidatorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minLength")
    nullableIntAdapter.toJson(writer, value_.minLength)
    writer.name("maxLength")
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.name("minChoice")
    nullableIntAdapter.toJson(writer, value_.minChoice)
    writer.name("maxChoice")
    nullableIntAdapter.toJson(writer, value_.maxChoice)
    writer.endObject()
  }
}
