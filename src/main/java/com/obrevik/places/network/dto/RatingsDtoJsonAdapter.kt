/*
 * Reads and writes RatingsDto as a JSON object whose three keys match the property names. Every
 * field is nullable, so an absent or null key leaves null and no key is required.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allTime", "periodic", "myScore")

  /**
   * Shared by allTime and periodic.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "allTime")

  /**
   * Moshi's Int adapter rejects a fractional number, so a myScore of 4.5 fails parsing instead of
   * being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "myScore")

  override fun toString(): String = "GeneratedJsonAdapter(${"RatingsDto"})"

  override fun fromJson(reader: JsonReader): RatingsDto {
    var allTime: Float? = null
    var periodic: Float? = null
    var myScore: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order in options. Unknown keys are skipped, and a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> allTime = nullableFloatAdapter.fromJson(reader)
        1 -> periodic = nullableFloatAdapter.fromJson(reader)
        2 -> myScore = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingsDto(
        allTime = allTime,
        periodic = periodic,
        myScore = myScore
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written; null values appear in the output only if the writer serializes
    // nulls.
    writer.beginObject()
    writer.name("allTime")
    nullableFloatAdapter.toJson(writer, value_.allTime)
    writer.name("periodic")
    nullableFloatAdapter.toJson(writer, value_.periodic)
    writer.name("myScore")
    nullableIntAdapter.toJson(writer, value_.myScore)
    writer.endObject()
  }
}
