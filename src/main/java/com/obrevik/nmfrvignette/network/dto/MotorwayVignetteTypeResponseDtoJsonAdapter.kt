/*
 * Converts between JSON objects and MotorwayVignetteTypeResponseDto for Moshi. fromJson requires
 * vignetteType and comfortCost to be present and non-null. It treats cost as optional, so that key
 * may be absent or null. toJson always writes the three keys in a fixed order.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MotorwayVignetteTypeResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MotorwayVignetteTypeResponseDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("vignetteType", "cost", "comfortCost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vignetteType")

  /**
   * This adapter uses the boxed Double type, so it can return null for cost, unlike doubleAdapter,
   * which is used for comfortCost.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "comfortCost")

  override fun fromJson(reader: JsonReader): MotorwayVignetteTypeResponseDto {
    var vignetteType: String? = null
    var cost: Double? = null
    var comfortCost: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vignetteType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vignetteType", "vignetteType", reader)
        }
        1 -> {
          // This branch has no null check, so {"cost": null} stores null here just as an absent
          // key would.
          cost = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
          comfortCost = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("comfortCost", "comfortCost", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the other two fields, cost gets no missingProperty check; an object with only
    // vignetteType and comfortCost produces a DTO whose cost is null.
    return MotorwayVignetteTypeResponseDto(
        vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType",
            "vignetteType", reader),
        comfortCost = comfortCost ?: throw Util.missingProperty("comfortCost", "comfortCost",
            reader),
        cost = cost
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotorwayVignetteTypeResponseDto?) {
    if (value_ == null) {
      // Null DTOs are rejected; callers that need to write nulls must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vignetteType")
    stringAdapter.toJson(writer, value_.vignetteType)
    writer.name("cost")
    nullableDoubleAdapter.toJson(writer, value_.cost)
    writer.name("comfortCost")
    doubleAdapter.toJson(writer, value_.comfortCost)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(53) {
        append("GeneratedJsonAdapter(").append("MotorwayVignetteTypeResponseDto").append(')')
      }
}
