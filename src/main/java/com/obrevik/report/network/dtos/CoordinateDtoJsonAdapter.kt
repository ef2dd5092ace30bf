/*
 * Turns a JSON object into a CoordinateDto and back, with one shared Double adapter serving both
 * keys. fromJson gathers values in nullable locals and builds the object only after the whole
 * object has been read.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that Moshi codegen makes for CoordinateDto (@JsonClass(generateAdapter = true)):
 * "lat" and "lng" are required numbers, and unknown keys are skipped.
 */
class CoordinateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinateDto>() {
  /**
   * The index order here fixes the when branches below: 0 is "lat", 1 is "lng", and -1 is any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(CoordinateDto)"

  override fun fromJson(reader: JsonReader): CoordinateDto {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key throws later at construction; if
        // a key repeats, its last value wins.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws now, after endObject, so a half-read object is never returned.
    return CoordinateDto(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoordinateDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }
}
