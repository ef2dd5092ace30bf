/*
 * Converts JSON objects to and from MotorwayPurchasedVignetteResponseDto through Moshi. fromJson
 * reads keys in any order, maps each name to an index through the options table, passes the value
 * to a String, Double or vehicle adapter, then builds the DTO, throwing if any of the nine fields
 * was null or absent. toJson writes the nine fields in a fixed order through the same adapters.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MotorwayPurchasedVignetteResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MotorwayPurchasedVignetteResponseDto>() {
  /**
   * Indexes 0 to 8 here must match the branches in fromJson; reordering names without renumbering
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "vignetteNumber",
      "vignetteType", "total", "platformComfortCost", "status", "validityStart", "validityEnd",
      "vehicle")

  /**
   * One String adapter serves all six text fields, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by total and platformComfortCost.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "total")

  private val motorwayVignetteVehicleDtoAdapter:
      JsonAdapter<MotorwayVignetteVehicleDto> =
      moshi.adapter(MotorwayVignetteVehicleDto::class.java, emptySet(), "vehicle")

  public override fun fromJson(reader: JsonReader): MotorwayPurchasedVignetteResponseDto? {
    // Every slot starts null, so the check after the loop can tell a missing key from a present
    // one.
    var id: String? = null
    var vignetteNumber: String? = null
    var vignetteType: String? = null
    var total: Double? = null
    var platformComfortCost: Double? = null
    var status: String? = null
    var validityStart: String? = null
    var validityEnd: String? = null
    var vehicle: MotorwayVignetteVehicleDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 when it is not listed; a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, before the object is finished.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> vignetteNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vignetteNumber",
            "vignetteNumber", reader)
        2 -> vignetteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vignetteType",
            "vignetteType", reader)
        3 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        4 -> platformComfortCost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformComfortCost",
            "platformComfortCost", reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        6 -> validityStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityStart",
            "validityStart", reader)
        7 -> validityEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityEnd",
            "validityEnd", reader)
        // The nested vehicle object is parsed entirely by its own adapter.
        8 -> vehicle = motorwayVignetteVehicleDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicle",
            "vehicle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value must be skipped so an unknown key, even one holding a nested
          // object, leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen throw missingProperty; for example, a body lacking "status" gets through the
    // loop, then fails at that argument.
    return MotorwayPurchasedVignetteResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        vignetteNumber = vignetteNumber ?: throw Util.missingProperty("vignetteNumber",
            "vignetteNumber", reader),
        vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType", "vignetteType",
            reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        platformComfortCost = platformComfortCost ?: throw Util.missingProperty("platformComfortCost", "platformComfortCost", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        validityStart = validityStart ?: throw Util.missingProperty("validityStart",
            "validityStart", reader),
        validityEnd = validityEnd ?: throw Util.missingProperty("validityEnd", "validityEnd",
            reader),
        vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, dto: MotorwayPurchasedVignetteResponseDto?) {
    // A null DTO cannot be written; callers needing nulls must wrap the adapter with nullSafe().
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are always written, in declaration order, so output never omits a field.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("vignetteNumber")
    stringAdapter.toJson(writer, dto.vignetteNumber)
    writer.name("vignetteType")
    stringAdapter.toJson(writer, dto.vignetteType)
    writer.name("total")
    doubleAdapter.toJson(writer, dto.total)
    writer.name("platformComfortCost")
    doubleAdapter.toJson(writer, dto.platformComfortCost)
    writer.name("status")
    stringAdapter.toJson(writer, dto.status)
    writer.name("validityStart")
    stringAdapter.toJson(writer, dto.validityStart)
    writer.name("validityEnd")
    stringAdapter.toJson(writer, dto.validityEnd)
    writer.name("vehicle")
    motorwayVignetteVehicleDtoAdapter.toJson(writer, dto.vehicle)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the DTO type; 58 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MotorwayPurchasedVignetteResponseDto").append(')')
  }
}
