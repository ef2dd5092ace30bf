/*
 * Converts a RatingItemDto to and from a JSON object holding a single string "rating". Reading
 * skips any extra keys and fails if "rating" is absent or null; writing emits only that one key.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rating")

  override fun fromJson(reader: JsonReader): RatingItemDto {
    var rating: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "rating" and -1 for any other key; a repeated "rating" keeps the
      // last value read.
      when (reader.selectName(options)) {
        0 -> rating = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingItemDto(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RatingItemDto?) {
    // A null value is refused here rather than written as JSON null; callers that need JSON null
    // must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    stringAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RatingItemDto").append(')') }
}
