/*
 * Reads and writes MovePurchaseToDeviceDto as a JSON object whose only known member is the
 * required string "purchaseId". fromJson matches each name against a prebuilt options table,
 * passes matched values to a String adapter taken from the supplied Moshi, and skips any other
 * member. The required value is checked twice: an explicit JSON null fails at once, and absence
 * fails after the object closes. toJson writes that one member back.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MovePurchaseToDeviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MovePurchaseToDeviceDto>() {
    /**
     * Index 0 in this table is the value that selectName returns for "purchaseId", which the when
     * branch below relies on.
     */
    private val options = JsonReader.Options.of("purchaseId")

    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseId")


    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MovePurchaseToDeviceDto {
        var purchaseId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately rather than being treated as absent.
                0 -> purchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing purchaseId is reported only once the whole
        // object has been consumed.
        return MovePurchaseToDeviceDto(
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MovePurchaseToDeviceDto?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseId")
        stringAdapter.toJson(writer, value_.purchaseId)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact result length: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MovePurchaseToDeviceDto").append(')')
    }
}
