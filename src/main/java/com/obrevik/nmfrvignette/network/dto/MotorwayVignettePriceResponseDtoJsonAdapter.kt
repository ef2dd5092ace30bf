/*
 * Converts between JSON objects and MotorwayVignettePriceResponseDto for Moshi. fromJson accepts
 * keys in any order and holds each value in a nullable local. It builds the DTO only after the
 * object closes, so a missing key is reported at that point. toJson writes all five keys in one
 * fixed order, using the two adapters that the constructor fetched from Moshi.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MotorwayVignettePriceResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MotorwayVignettePriceResponseDto>() {
  /**
   * selectName returns a key's position in this list, so "vignetteCategory" gives 0 and "cost"
   * gives 4, matching the when branches below; reordering the list changes which branch each key
   * reaches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("vignetteCategory", "vignetteType", "validityStart",
      "platformComfortCost", "cost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vignetteCategory")

  /**
   * This adapter is requested for the primitive double type, and it serves both
   * platformComfortCost and cost.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "platformComfortCost")

  override fun fromJson(reader: JsonReader): MotorwayVignettePriceResponseDto {
    var vignetteCategory: String? = null
    var vignetteType: String? = null
    var validityStart: String? = null
    var platformComfortCost: Double? = null
    var cost: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read twice and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the five known keys ends parsing with an exception instead of
          // leaving the local null.
          vignetteCategory = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vignetteCategory", "vignetteCategory", reader)
        }
        1 -> {
          vignetteType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vignetteType", "vignetteType", reader)
        }
        2 -> {
          validityStart = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("validityStart", "validityStart", reader)
        }
        3 -> {
          platformComfortCost = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platformComfortCost", "platformComfortCost", reader)
        }
        4 -> {
          cost = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cost", "cost", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, and missingProperty then fails here; for example, an
    // object lacking "cost" fails only after the whole object has been read.
    return MotorwayVignettePriceResponseDto(
        vignetteCategory = vignetteCategory ?:
            throw Util.missingProperty("vignetteCategory", "vignetteCategory", reader),
        vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType",
            "vignetteType", reader),
        validityStart = validityStart ?: throw Util.missingProperty("validityStart",
            "validityStart", reader),
        platformComfortCost = platformComfortCost ?:
            throw Util.missingProperty("platformComfortCost", "platformComfortCost", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotorwayVignettePriceResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vignetteCategory")
    stringAdapter.toJson(writer, value_.vignetteCategory)
    writer.name("vignetteType")
    stringAdapter.toJson(writer, value_.vignetteType)
    writer.name("validityStart")
    stringAdapter.toJson(writer, value_.validityStart)
    writer.name("platformComfortCost")
    doubleAdapter.toJson(writer, value_.platformComfortCost)
    writer.name("cost")
    doubleAdapter.toJson(writer, value_.cost)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact output length: 21 characters of prefix, 32 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String =
      buildString(54) {
        append("GeneratedJsonAdapter(").append("MotorwayVignettePriceResponseDto").append(')')
      }
}
