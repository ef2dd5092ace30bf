/*
 * Converts PrepareParkingRequestDto to and from a JSON object with four keys through Moshi.
 * Construction fetches one adapter per value type. fromJson gathers each recognized key into a
 * nullable local and skips unknown ones; only after endObject does it check that the required
 * fields were present. toJson writes the four keys in a fixed order.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepareParkingRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrepareParkingRequestDto>() {

    /**
     * The index of each name here is the branch number selectName returns, so reordering this list
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zoneCode",
        "ticketNumber",
        "maxPlannedTime",
        "vehicle"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zoneCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticketNumber")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "maxPlannedTime")
    private val nmfrVehicleDtoAdapter: JsonAdapter<NmfrVehicleDto> =
        moshi.adapter(NmfrVehicleDto::class.java, emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): PrepareParkingRequestDto {
        var zoneCode: String? = null
        var ticketNumber: String? = null
        var maxPlannedTime: Int? = null
        var vehicle: NmfrVehicleDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zoneCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneCode", "zoneCode", reader)
                // An explicit null and a missing ticketNumber both leave it null, since no
                // presence check follows for this field.
                1 -> ticketNumber = nullableStringAdapter.fromJson(reader)

                2 -> maxPlannedTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxPlannedTime", "maxPlannedTime", reader)
                3 -> vehicle = nmfrVehicleDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vehicle", "vehicle", reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so the name and its
                    // value are both skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never sent and raises a missing-property
        // JsonDataException naming it; an explicit null already failed in the loop.
        return PrepareParkingRequestDto(
            zoneCode = zoneCode
                ?: throw Util.missingProperty("zoneCode", "zoneCode", reader),
            ticketNumber = ticketNumber,
            maxPlannedTime = maxPlannedTime
                ?: throw Util.missingProperty("maxPlannedTime", "maxPlannedTime", reader),
            vehicle = vehicle
                ?: throw Util.missingProperty("vehicle", "vehicle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: PrepareParkingRequestDto?) {
        if (dto == null) {
            // Only a non-null DTO can be written; wrapping the adapter with nullSafe() turns null
            // into a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneCode")
        stringAdapter.toJson(writer, dto.zoneCode)
        writer.name("ticketNumber")
        // Whether a null ticketNumber is written as null or dropped with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, dto.ticketNumber)
        writer.name("maxPlannedTime")
        intAdapter.toJson(
            writer,
            dto.maxPlannedTime
        )
        writer.name("vehicle")
        nmfrVehicleDtoAdapter.toJson(
            writer,
            dto.vehicle
        )
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "PrepareParkingRequestDto" + ")"
}
