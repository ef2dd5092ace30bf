/*
 * Reads and writes ParkingZoneDto as a JSON object holding a required "list" array of zones and an
 * optional "geojson" string. Per-field adapters are fetched once from Moshi at construction.
 * fromJson walks the keys and collects the values into locals. It builds the DTO only after the
 * object closes, so the required-field check runs last.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkingZoneDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingZoneDto>() {

    /**
     * selectName returns 0 for "list" and 1 for "geojson", which is the order the when branches
     * below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "geojson")
    private val listOfZoneInfoDtoAdapter: JsonAdapter<List<ZoneInfoDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ZoneInfoDto::class.java),
            emptySet(),
            "list"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "geojson")

    override fun fromJson(reader: JsonReader): ParkingZoneDto {
        var list: List<ZoneInfoDto>? = null
        var geojson: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = listOfZoneInfoDtoAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("list", "list", reader)
                1 -> geojson = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value; this is how unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // An absent "list" throws here, while a missing or null "geojson" simply stays null.
        return ParkingZoneDto(
            list = list
                ?: throw Util.missingProperty("list", "list", reader),
            geojson = geojson
        )
    }

    override fun toJson(writer: JsonWriter, dto: ParkingZoneDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfZoneInfoDtoAdapter.toJson(writer, dto.list)
        writer.name("geojson")
        nullableStringAdapter.toJson(writer, dto.geojson)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "ParkingZoneDto" + ")"
}
