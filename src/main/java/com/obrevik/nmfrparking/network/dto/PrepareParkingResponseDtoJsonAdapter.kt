/*
 * Converts PrepareParkingResponseDto to and from a JSON object of seven required keys through
 * Moshi. One adapter per value type is fetched at construction and shared by fields of the same
 * type: the string adapter serves four keys and the double adapter two. fromJson reads keys in any
 * order into nullable locals, rejects explicit nulls as they arrive and ignores unknown keys. It
 * checks for absent keys only after endObject.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepareParkingResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrepareParkingResponseDto>() {

    /**
     * Positions in this list are the indices selectName returns and the when branches below match,
     * from 0 for parkingTransactionId through 6 for zoneDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parkingTransactionId",
        "total",
        "platformComfortCost",
        "startTime",
        "endTime",
        "prepareExpiry",
        "zoneDetails"
    )
    /**
     * This adapter is shared by parkingTransactionId, startTime, endTime and prepareExpiry,
     * although its lookup is labelled with the first name only.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "parkingTransactionId")
    /**
     * Also used for platformComfortCost; a JSON null for either money field is rejected rather
     * than defaulting to zero.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "total")
    private val zoneDetailsDtoAdapter: JsonAdapter<ZoneDetailsDto> =
        moshi.adapter(ZoneDetailsDto::class.java, emptySet(), "zoneDetails")

    override fun fromJson(reader: JsonReader): PrepareParkingResponseDto {
        var parkingTransactionId: String? = null
        var total: Double? = null
        var platformComfortCost: Double? = null
        var startTime: String? = null
        var endTime: String? = null
        var prepareExpiry: String? = null
        var zoneDetails: ZoneDetailsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value wins, since each branch simply overwrites its
                // local.
                0 -> parkingTransactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "parkingTransactionId",
                        "parkingTransactionId",
                        reader
                    )
                1 -> total = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> platformComfortCost = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("platformComfortCost", "platformComfortCost", reader)
                3 -> startTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                4 -> endTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                5 -> prepareExpiry = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prepareExpiry", "prepareExpiry", reader)
                6 -> zoneDetails = zoneDetailsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneDetails", "zoneDetails", reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and then
                    // its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key still null here was absent from the object. The first such field in
        // this argument order raises a missing-property JsonDataException.
        return PrepareParkingResponseDto(
            parkingTransactionId = parkingTransactionId
                ?: throw Util.missingProperty("parkingTransactionId", "parkingTransactionId", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            platformComfortCost = platformComfortCost
                ?: throw Util.missingProperty(
                    "platformComfortCost",
                    "platformComfortCost",
                    reader
                ),
            startTime = startTime
                ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime
                ?: throw Util.missingProperty("endTime", "endTime", reader),
            prepareExpiry = prepareExpiry
                ?: throw Util.missingProperty("prepareExpiry", "prepareExpiry", reader),
            zoneDetails = zoneDetails
                ?: throw Util.missingProperty("zoneDetails", "zoneDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: PrepareParkingResponseDto?) {
        // Writing requires a non-null DTO; this adapter must be wrapped with nullSafe() for a null
        // to become a JSON null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each value through the same shared
        // adapter that reads it.
        writer.beginObject()
        writer.name("parkingTransactionId")
        stringAdapter.toJson(writer, dto.parkingTransactionId)
        writer.name("total")
        doubleAdapter.toJson(writer, dto.total)
        writer.name("platformComfortCost")
        doubleAdapter.toJson(
            writer,
            dto.platformComfortCost
        )
        writer.name("startTime")
        stringAdapter.toJson(
            writer,
            dto.startTime
        )
        writer.name("endTime")
        stringAdapter.toJson(
            writer,
            dto.endTime
        )
        writer.name("prepareExpiry")
        stringAdapter.toJson(
            writer,
            dto.prepareExpiry
        )
        writer.name("zoneDetails")
        zoneDetailsDtoAdapter.toJson(
            writer,
            dto.zoneDetails
        )
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "PrepareParkingResponseDto" + ")"
}
