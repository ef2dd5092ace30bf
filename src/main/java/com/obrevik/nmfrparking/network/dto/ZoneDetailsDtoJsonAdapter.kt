/*
 * Converts ZoneDetailsDto to and from a JSON object with six required keys: three strings, one
 * double and two booleans. The constructor looks up three Moshi adapters, and each is shared by
 * every field of its type. fromJson matches names against options and routes each one to the
 * adapter for that field, storing the value in a nullable local; unknown keys are skipped. After
 * endObject, each local is checked in declaration order and the first one still null raises a
 * missing-property error. toJson writes the six keys back in that same fixed order.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZoneDetailsDto>() {
    /**
     * The positions in this list are the indexes 0 to 5 that fromJson switches on, so reordering
     * them would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "zoneName",
            "zoneCode",
            "zoneType",
            "zoneTarif",
            "isFixTicketZone",
            "isEstimatedTarif",
        )

    /**
     * zoneName, zoneCode and zoneType all share this adapter, and the name given is only the first
     * field's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "zoneName",
        )

    /**
     * Looked up by the primitive double type, yet it is typed as a boxed Double, so the elvis
     * checks in fromJson still compile.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "zoneTarif",
        )

    /**
     * isFixTicketZone and isEstimatedTarif share this one boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isFixTicketZone",
        )

    /**
     * Every local starts null so that absent keys can be told apart from present ones once the
     * loop ends.
     */
    override fun fromJson(reader: JsonReader): ZoneDetailsDto {
        var zoneName: String? = null
        var zoneCode: String? = null
        var zoneType: String? = null
        var zoneTarif: Double? = null
        var isFixTicketZone: Boolean? = null
        var isEstimatedTarif: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zoneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneName", "zoneName", reader)
                1 -> zoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneCode", "zoneCode", reader)
                2 -> zoneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneType", "zoneType", reader)
                // A JSON number such as 25.5 is read through the double adapter into zoneTarif.
                3 -> zoneTarif = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneTarif", "zoneTarif", reader)
                4 -> isFixTicketZone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixTicketZone", "isFixTicketZone", reader)
                5 -> isEstimatedTarif = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEstimatedTarif", "isEstimatedTarif", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All six fields are required, so an object that lacks, say, isEstimatedTarif fails here
        // after the other five have been read.
        return ZoneDetailsDto(
            zoneName = zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
            zoneCode = zoneCode ?: throw Util.missingProperty("zoneCode", "zoneCode", reader),
            zoneType = zoneType ?: throw Util.missingProperty("zoneType", "zoneType", reader),
            zoneTarif = zoneTarif ?: throw Util.missingProperty("zoneTarif", "zoneTarif", reader),
            isFixTicketZone = isFixTicketZone ?: throw Util.missingProperty("isFixTicketZone", "isFixTicketZone", reader),
            isEstimatedTarif = isEstimatedTarif ?: throw Util.missingProperty("isEstimatedTarif", "isEstimatedTarif", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ZoneDetailsDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, whatever order the input used.
        writer.beginObject()

        writer.name("zoneName")
        stringAdapter.toJson(writer, value.zoneName)
        writer.name("zoneCode")
        stringAdapter.toJson(writer, value.zoneCode)
        writer.name("zoneType")
        stringAdapter.toJson(writer, value.zoneType)
        writer.name("zoneTarif")
        doubleAdapter.toJson(writer, value.zoneTarif)
        writer.name("isFixTicketZone")
        booleanAdapter.toJson(writer, value.isFixTicketZone)
        writer.name("isEstimatedTarif")
        booleanAdapter.toJson(writer, value.isEstimatedTarif)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 21 plus 14 for the class name plus 1, which makes 36.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ZoneDetailsDto")
            append(')')
        }
    }
}
