/*
 * Converts SurveyDetailsDto to and from a JSON object through Moshi. The constructor gets one
 * delegate adapter from the Moshi instance for each property type, and fromJson and toJson pass
 * each value to the matching delegate. While reading, each field is kept in a nullable local until
 * the object closes, so keys may come in any order; any of the five required fields that never
 * appeared then raises an error. Writing puts out all seven keys in a fixed order.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurveyDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyDetailsDto>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * branches in fromJson; for example, "message" gives 3. A key that is not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "message", "filters", "options", "pages")

  /**
   * The last argument only names the property in error messages; this one delegate also reads name
   * and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This is the same String lookup as stringAdapter; whether null is allowed is decided by
   * fromJson, which only checks stringAdapter results.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filters")

  private val surveyOptionsDtoAdapter: JsonAdapter<SurveyOptionsDto> =
      moshi.adapter(SurveyOptionsDto::class.java, emptySet(), "options")

  private val listOfSurveyPageDtoAdapter: JsonAdapter<List<SurveyPageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyPageDto::class.java),
      emptySet(), "pages")

  override fun fromJson(reader: JsonReader): SurveyDetailsDto {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var message: String? = null
    var filters: List<String>? = null
    var options_: SurveyOptionsDto? = null
    var pages: List<SurveyPageDto>? = null
    // A key that appears twice is read again and overwrites the earlier value, so the last one
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here straight away; an absent key is
          // only caught after endObject.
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
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          filters = nullableListOfStringAdapter.fromJson(reader)
        }
        5 -> {
          options_ = surveyOptionsDtoAdapter.fromJson(reader)
          if (options_ == null) {
            throw Util.unexpectedNull("options_", "options", reader)
          }
        }
        6 -> {
          pages = listOfSurveyPageDtoAdapter.fromJson(reader)
          if (pages == null) {
            throw Util.unexpectedNull("pages", "pages", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped whatever its type, so the next loop pass starts at
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Message and filters are not checked. For {"id":"a","name":"b","description":"c","pages":[]},
    // the loop finishes but the options check below throws a missing-property error naming
    // options_ and the key "options".
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (options_ == null) {
      throw Util.missingProperty("options_", "options", reader)
    }
    if (pages == null) {
      throw Util.missingProperty("pages", "pages", reader)
    }
    return SurveyDetailsDto(
        id = id,
        name = name,
        description = description,
        message = message,
        filters = filters,
        options = options_,
        pages = pages
    )
  }

  /**
   * The adapter rejects a null value rather than writing JSON null; callers wanting null output
   * must wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SurveyDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("filters")
    nullableListOfStringAdapter.toJson(writer, value.filters)
    writer.name("options")
    surveyOptionsDtoAdapter.toJson(writer, value.options)
    writer.name("pages")
    listOfSurveyPageDtoAdapter.toJson(writer, value.pages)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(SurveyDetailsDto)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SurveyDetailsDto").append(')') }
}
