/*
 * Reads and writes SurveyListItemDto as a JSON object through Moshi, using string, boolean and
 * nullable-string delegates from the constructor. fromJson collects values into nullable locals
 * and, after endObject, requires id, name, anonymous and answerableMultipleTimes; description may
 * be null or absent. The JSON key "anonymous" maps to the property isAnonymous, and errors name
 * both.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SurveyListItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyListItemDto>() {
  /**
   * Each key's position here is the branch number in fromJson; for example, "anonymous" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "anonymous",
      "answerableMultipleTimes", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One boolean delegate serves both flags; the nullable locals let a missing flag be told apart
   * from false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAnonymous")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): SurveyListItemDto {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var isAnonymous: Boolean? = null
    var answerableMultipleTimes: Boolean? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          isAnonymous = booleanAdapter.fromJson(reader)
          // The error names the property isAnonymous and the JSON key "anonymous".
          if (isAnonymous == null) {
            throw Util.unexpectedNull("isAnonymous", "anonymous", reader)
          }
        }
        3 -> {
          answerableMultipleTimes = booleanAdapter.fromJson(reader)
          if (answerableMultipleTimes == null) {
            throw Util.unexpectedNull("answerableMultipleTimes", "answerableMultipleTimes", reader)
          }
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their whole value, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    // For {"id":"1","name":"x","answerableMultipleTimes":false}, parsing fails here because
    // "anonymous" never appeared.
    if (isAnonymous == null) {
      throw Util.missingProperty("isAnonymous", "anonymous", reader)
    }
    if (answerableMultipleTimes == null) {
      throw Util.missingProperty("answerableMultipleTimes", "answerableMultipleTimes", reader)
    }
    return SurveyListItemDto(
        id = id,
        name = name,
        isAnonymous = isAnonymous,
        answerableMultipleTimes = answerableMultipleTimes,
        description = description
    )
  }

  /**
   * A null item throws rather than writing JSON null; use nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value: SurveyListItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("anonymous")
    booleanAdapter.toJson(writer, value.isAnonymous)
    writer.name("answerableMultipleTimes")
    booleanAdapter.toJson(writer, value.answerableMultipleTimes)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 39 is the length of "GeneratedJsonAdapter(SurveyListItemDto)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SurveyListItemDto").append(')') }
}
