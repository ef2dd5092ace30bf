/*
 * Converts GeoZoneInfoDto to and from a JSON object using Moshi. fromJson walks the object's keys
 * once and matches each one against a fixed option table by index. It hands each value to a
 * per-type adapter that is taken from the Moshi instance at construction, and it collects the
 * values in local nullable variables. The DTO is built only after the object closes. toJson writes
 * all twelve keys in a fixed order. Only geojson may be null or absent; every other key must be
 * present and non-null, or reading fails.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoZoneInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoZoneInfoDto>() {
  /**
   * The positions in this list are the indices that the when-branches in fromJson test: 0 is
   * "geojson" and 11 is "zoneParams". Reordering the list without renumbering the branches would
   * put values into the wrong fields. The JSON keys "geojson" and "tarif" are spelled differently
   * from the Kotlin properties they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geojson", "id", "name", "tarif",
      "isEstimatedTarif", "isFixTicketZone", "zoneType", "zoneTarifBus", "zoneTarifVan",
      "zoneTarifMotor", "zoneTarifTruck", "zoneParams")

  /**
   * This is the only nullable adapter, and it is used only for geojson, so a JSON null there is
   * stored as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "geojson")

  /**
   * Shared by id, name and zoneType; a null it returns is turned into an unexpectedNull failure at
   * the call site.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by tarif and the four zoneTarif fields.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "tarif")

  /**
   * Shared by both boolean flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEstimatedTarif")

  private val zoneParamsDtoAdapter: JsonAdapter<ZoneParamsDto> =
      moshi.adapter(ZoneParamsDto::class.java, emptySet(), "zoneParams")

  /**
   * A key that is present but null fails at once with unexpectedNull. A key that never appears
   * fails after the object closes, with missingProperty. A repeated key simply overwrites the
   * value read earlier.
   */
  override fun fromJson(reader: JsonReader): GeoZoneInfoDto {
    // All locals start as null, so after the loop null means the key was never seen. geoJson is
    // the exception, because for it null is also a legal value.
    var geoJson: String? = null
    var id: String? = null
    var name: String? = null
    var tarif: Double? = null
    var isEstimatedTarif: Boolean? = null
    var isFixTicketZone: Boolean? = null
    var zoneType: String? = null
    var zoneTarifBus: Double? = null
    var zoneTarifVan: Double? = null
    var zoneTarifMotor: Double? = null
    var zoneTarifTruck: Double? = null
    var zoneParams: ZoneParamsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options, which sends it to the skip
      // branch.
      when (reader.selectName(options)) {
        0 -> geoJson = nullableStringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> tarif = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tarif", "tarif",
            reader)
        4 -> isEstimatedTarif = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEstimatedTarif", "isEstimatedTarif", reader)
        5 -> isFixTicketZone = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFixTicketZone", "isFixTicketZone", reader)
        6 -> zoneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneType",
            "zoneType", reader)
        7 -> zoneTarifBus = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneTarifBus", "zoneTarifBus", reader)
        8 -> zoneTarifVan = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneTarifVan", "zoneTarifVan", reader)
        9 -> zoneTarifMotor = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneTarifMotor", "zoneTarifMotor", reader)
        10 -> zoneTarifTruck = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneTarifTruck", "zoneTarifTruck", reader)
        11 -> zoneParams = zoneParamsDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zoneParams", "zoneParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so reading
          // resumes at the next key and extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has every key except "zoneParams" gets through the loop but
    // throws missingProperty for "zoneParams" here. geoJson is passed through even when it is
    // null.
    return GeoZoneInfoDto(
        geoJson = geoJson,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tarif = tarif ?: throw Util.missingProperty("tarif", "tarif", reader),
        isEstimatedTarif = isEstimatedTarif ?: throw
            Util.missingProperty("isEstimatedTarif", "isEstimatedTarif", reader),
        isFixTicketZone = isFixTicketZone ?: throw
            Util.missingProperty("isFixTicketZone", "isFixTicketZone", reader),
        zoneType = zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
        zoneTarifBus = zoneTarifBus ?: throw Util.missingProperty("zoneTarifBus", "zoneTarifBus",
            reader),
        zoneTarifVan = zoneTarifVan ?: throw Util.missingProperty("zoneTarifVan", "zoneTarifVan",
            reader),
        zoneTarifMotor = zoneTarifMotor ?: throw Util.missingProperty("zoneTarifMotor",
            "zoneTarifMotor", reader),
        zoneTarifTruck = zoneTarifTruck ?: throw Util.missingProperty("zoneTarifTruck",
            "zoneTarifTruck", reader),
        zoneParams = zoneParams ?: throw Util.missingProperty("zoneParams", "zoneParams", reader)
    )
  }

  /**
   * A null DTO is rejected because this adapter always writes an object; callers that need null
   * must use the wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value: GeoZoneInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geojson")
    // The "geojson" key is written even when the value is null, and the nullable adapter handles
    // the null value.
    nullableStringAdapter.toJson(writer, value.geoJson)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tarif")
    doubleAdapter.toJson(writer, value.tarif)
    writer.name("isEstimatedTarif")
    booleanAdapter.toJson(writer, value.isEstimatedTarif)
    writer.name("isFixTicketZone")
    booleanAdapter.toJson(writer, value.isFixTicketZone)
    writer.name("zoneType")
    stringAdapter.toJson(writer, value.zoneType)
    writer.name("zoneTarifBus")
    doubleAdapter.toJson(writer, value.zoneTarifBus)
    writer.name("zoneTarifVan")
    doubleAdapter.toJson(writer, value.zoneTarifVan)
    writer.name("zoneTarifMotor")
    doubleAdapter.toJson(writer, value.zoneTarifMotor)
    writer.name("zoneTarifTruck")
    doubleAdapter.toJson(writer, value.zoneTarifTruck)
    writer.name("zoneParams")
    zoneParamsDtoAdapter.toJson(writer, value.zoneParams)
    writer.endObject()
  }

  /**
   * A capacity of 36 matches the result length exactly: 21 characters for the prefix, 14 for the
   * type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("GeoZoneInfoDto").append(')')
  }
}
