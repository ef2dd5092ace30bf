/*
 * Converts a survey page between JSON and SurveyPageDto. The questions are decoded through
 * whatever adapter the given Moshi supplies for a list of QuestionDto. fromJson collects the four
 * values into nullable locals while it scans the keys, and it builds the page only after the
 * object is closed, so key order in the input does not matter.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SurveyPageDto]. All four keys are required and may not be null.
 */
internal class SurveyPageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyPageDto>() {
  /**
   * Positions in this list are the branch numbers in fromJson, so a new key needs a new branch
   * with the next number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "index",
      "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val listOfQuestionDtoAdapter: JsonAdapter<List<QuestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionDto::class.java),
      emptySet(), "questions")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SurveyPageDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SurveyPageDto {
    var id: String? = null
    var name: String? = null
    var index: Int? = null
    var questions: List<QuestionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here, while it is being read, with an
        // error that names the key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        3 -> questions = listOfQuestionDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questions", "questions", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here instead. For example, an object with id, name and
    // questions but no index leaves index null and throws a missing-property error for index.
    return SurveyPageDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyPageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("questions")
    listOfQuestionDtoAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
