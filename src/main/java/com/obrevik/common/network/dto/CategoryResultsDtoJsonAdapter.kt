/*
 * Reads and writes CategoryResultsDto with Moshi, passing the "results" array to a list-of-strings
 * adapter built from a parameterized type. fromJson skips every other key and requires "results"
 * to be present and non-null.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CategoryResultsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryResultsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * newParameterizedType builds List<String> at runtime, because List::class.java alone carries no
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "results")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoryResultsDto").append(')') }

  override fun fromJson(reader: JsonReader): CategoryResultsDto {
    var results: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for "results" throws at once, and an absent key throws after the loop. So {}
        // fails, but {"results":[]} gives an empty list.
        0 -> {
          results = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
              "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryResultsDto(
        results = results ?: throw Util.missingProperty("results", "results", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryResultsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfStringAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
