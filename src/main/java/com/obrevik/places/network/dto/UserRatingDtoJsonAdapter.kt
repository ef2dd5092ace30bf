/*
 * Reads and writes UserRatingDto as a JSON object with one required integer key, score.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRatingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRatingDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("score")

  /**
   * This adapter returns null for a JSON null, which is why fromJson still checks the result.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "score")

  override fun toString(): String = "GeneratedJsonAdapter(${"UserRatingDto"})"

  override fun fromJson(reader: JsonReader): UserRatingDto {
    var score: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails immediately, for example {"score":null}.
          score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here instead: {} throws, while {"score":4,"x":1} gives a score of 4
    // after skipping x.
    return UserRatingDto(score = score ?: throw Util.missingProperty("score", "score", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UserRatingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    intAdapter.toJson(writer, value_.score)
    writer.endObject()
  }
}
