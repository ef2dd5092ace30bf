/*
 * Converts ZoneInfoDto to and from JSON with Moshi. fromJson reads object members in any order,
 * matches each name against the options table by index, and decodes it with the adapter shared by
 * fields of that type. It builds the DTO only after the object closes, so that any field that
 * never appeared can be reported. toJson writes all eleven fields in a fixed order with the same
 * adapters. Nulls are refused both ways: a JSON null, a missing field, or a null value passed to
 * toJson each throws.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZoneInfoDto>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * in fromJson: 0 is id, 10 is zoneParams, and a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tarif",
      "isEstimatedTarif", "isFixTicketZone", "zoneType", "zoneTarifBus", "zoneTarifVan",
      "zoneTarifTruck", "zoneTarifMotor", "zoneParams")

  /**
   * This adapter decodes id, name and zoneType; the double adapter serves tarif and the four
   * vehicle tariffs, and the boolean adapter serves both flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "tarif")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEstimatedTarif")

  private val zoneParamsDtoAdapter: JsonAdapter<com.obrevik.nmfrparking.network.dto.ZoneParamsDto>
      = moshi.adapter(com.obrevik.nmfrparking.network.dto.ZoneParamsDto::class.java, emptySet(),
      "zoneParams")

  override fun fromJson(reader: JsonReader): com.obrevik.nmfrparking.network.dto.ZoneInfoDto {
    // Each local starts null so that, after the loop, null means the name never appeared; a value
    // that was present but null has already thrown inside the loop.
    var id: String? = null
    var name: String? = null
    var tarif: Double? = null
    var isEstimatedTarif: Boolean? = null
    var isFixTicketZone: Boolean? = null
    var zoneType: String? = null
    var zoneTarifBus: Double? = null
    var zoneTarifVan: Double? = null
    var zoneTarifTruck: Double? = null
    var zoneTarifMotor: Double? = null
    var zoneParams: com.obrevik.nmfrparking.network.dto.ZoneParamsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"A","extra":1}, "name" yields 1 and is decoded, while "extra" yields -1 and is
      // skipped; a repeated name simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> tarif = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarif", "tarif",
            reader)
        3 -> isEstimatedTarif = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isEstimatedTarif", "isEstimatedTarif", reader)
        4 -> isFixTicketZone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isFixTicketZone", "isFixTicketZone", reader)
        5 -> zoneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneType",
            "zoneType", reader)
        6 -> zoneTarifBus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "zoneTarifBus", "zoneTarifBus", reader)
        7 -> zoneTarifVan = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "zoneTarifVan", "zoneTarifVan", reader)
        8 -> zoneTarifTruck = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "zoneTarifTruck", "zoneTarifTruck", reader)
        9 -> zoneTarifMotor = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "zoneTarifMotor", "zoneTarifMotor", reader)
        10 -> zoneParams = zoneParamsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "zoneParams", "zoneParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the reader
          // is left at the next name or at the object's end.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader positioned after it before the result is built.
    reader.endObject()
    // A field still null here was absent from the JSON and missingProperty throws naming it;
    // omitting only zoneParams fails even when the other ten fields are present.
    return com.obrevik.nmfrparking.network.dto.ZoneInfoDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tarif = tarif ?: throw Util.missingProperty("tarif", "tarif", reader),
        isEstimatedTarif = isEstimatedTarif ?: throw Util.missingProperty("isEstimatedTarif",
            "isEstimatedTarif", reader),
        isFixTicketZone = isFixTicketZone ?: throw Util.missingProperty("isFixTicketZone",
            "isFixTicketZone", reader),
        zoneType = zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
        zoneTarifBus = zoneTarifBus ?: throw Util.missingProperty("zoneTarifBus", "zoneTarifBus",
            reader),
        zoneTarifVan = zoneTarifVan ?: throw Util.missingProperty("zoneTarifVan", "zoneTarifVan",
            reader),
        zoneTarifTruck = zoneTarifTruck ?: throw Util.missingProperty("zoneTarifTruck",
            "zoneTarifTruck", reader),
        zoneTarifMotor = zoneTarifMotor ?: throw Util.missingProperty("zoneTarifMotor",
            "zoneTarifMotor", reader),
        zoneParams = zoneParams ?: throw Util.missingProperty("zoneParams", "zoneParams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: com.obrevik.nmfrparking.network.dto.ZoneInfoDto?) {
    // The nullable parameter comes from the JsonAdapter signature; null is rejected rather than
    // written, and nullSafe() is the wrapper that handles it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, and since every property is non-null, no JSON null
    // is ever emitted.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tarif")
    doubleAdapter.toJson(writer, value_.tarif)
    writer.name("isEstimatedTarif")
    booleanAdapter.toJson(writer, value_.isEstimatedTarif)
    writer.name("isFixTicketZone")
    booleanAdapter.toJson(writer, value_.isFixTicketZone)
    writer.name("zoneType")
    stringAdapter.toJson(writer, value_.zoneType)
    writer.name("zoneTarifBus")
    doubleAdapter.toJson(writer, value_.zoneTarifBus)
    writer.name("zoneTarifVan")
    doubleAdapter.toJson(writer, value_.zoneTarifVan)
    writer.name("zoneTarifTruck")
    doubleAdapter.toJson(writer, value_.zoneTarifTruck)
    writer.name("zoneTarifMotor")
    doubleAdapter.toJson(writer, value_.zoneTarifMotor)
    writer.name("zoneParams")
    zoneParamsDtoAdapter.toJson(writer, value_.zoneParams)
    writer.endObject()
  }

  /**
   * The capacity of 33 equals the length of the result, 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ZoneInfoDto").append(')') }
}
