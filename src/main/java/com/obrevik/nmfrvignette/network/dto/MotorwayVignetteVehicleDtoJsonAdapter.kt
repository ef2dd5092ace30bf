/*
 * Converts between JSON objects and MotorwayVignetteVehicleDto for Moshi. All three keys are
 * strings that must be present and non-null. fromJson skips any extra keys and checks for missing
 * ones only after the object closes. toJson writes id, licensePlateNumber and countryCode in that
 * order.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MotorwayVignetteVehicleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MotorwayVignetteVehicleDto>() {
  /**
   * The list positions 0, 1 and 2 are what selectName returns for id, licensePlateNumber and
   * countryCode in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "licensePlateNumber",
      "countryCode")

  /**
   * One string adapter reads and writes all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): MotorwayVignetteVehicleDto {
    var id: String? = null
    var licensePlateNumber: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id, or for either of the other two keys, throws at once rather than
          // waiting for the missing-key checks.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          licensePlateNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("licensePlateNumber", "licensePlateNumber", reader)
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCode", "countryCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A DTO is built only when all three keys were seen; the first absent one in this order
    // triggers the exception.
    return MotorwayVignetteVehicleDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        licensePlateNumber = licensePlateNumber ?:
            throw Util.missingProperty("licensePlateNumber", "licensePlateNumber", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotorwayVignetteVehicleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("licensePlateNumber")
    stringAdapter.toJson(writer, value_.licensePlateNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("MotorwayVignetteVehicleDto").append(')')
      }
}
