/*
 * Converts MotorwayVignettePriceRequestDto to and from a JSON object with three required fields.
 * fromJson accepts the names in any order and skips unknown ones. Every field must be present and
 * non-null, and the object is built with its ordinary constructor because no parameter is left to
 * a default. toJson writes the three fields in the same order as the options list.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MotorwayVignettePriceRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotorwayVignettePriceRequestDto>() {
    /**
     * selectName returns the position in this list, which the numbered branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle", "vignetteType",
        "validityStart")

    private val nmfrVehicleDtoAdapter: JsonAdapter<NmfrVehicleDto> =
        moshi.adapter(NmfrVehicleDto::class.java, emptySet(), "vehicle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "vignetteType")

    override fun fromJson(reader: JsonReader): MotorwayVignettePriceRequestDto {
        var vehicle: NmfrVehicleDto? = null
        var vignetteType: String? = null
        var validityStart: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here; an absent key is caught only after the object
                    // ends.
                    vehicle = nmfrVehicleDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicle", "vehicle", reader)
                }
                1 -> {
                    vignetteType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vignetteType", "vignetteType", reader)
                }
                2 -> {
                    validityStart = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("validityStart", "validityStart", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null here was never seen, so it is reported as missing; with a
        // duplicated key the last value wins, because each branch overwrites.
        return MotorwayVignettePriceRequestDto(
            vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader),
            vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType",
                "vignetteType", reader),
            validityStart = validityStart ?: throw Util.missingProperty("validityStart",
                "validityStart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MotorwayVignettePriceRequestDto?) {
        if (value_ == null) {
            // Null values are expected to be handled by a nullSafe() wrapper before they reach
            // this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle")
        nmfrVehicleDtoAdapter.toJson(writer, value_.vehicle)
        writer.name("vignetteType")
        stringAdapter.toJson(writer, value_.vignetteType)
        writer.name("validityStart")
        stringAdapter.toJson(writer, value_.validityStart)
        writer.endObject()
    }

    /**
     * Capacity 53 is the exact output length: 21 for the prefix, 31 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MotorwayVignettePriceRequestDto").append(')')
    }
}
