/*
 * Reads and writes StartParkingRequestDto as a flat JSON object with two string keys, using one
 * shared Moshi string adapter. fromJson collects each recognised key into a nullable local, skips
 * any key it does not know together with its value, and builds the DTO only once the object has
 * closed. A null value throws as soon as it is read, while an absent key throws only at
 * construction. toJson refuses a null DTO and writes both keys in a fixed order.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartParkingRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartParkingRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parkingTransactionId", "billingInfoId")

    /**
     * Both fields use this single adapter, and the field name passed to Moshi is only the first
     * field's name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "parkingTransactionId",
        )

    override fun fromJson(reader: JsonReader): StartParkingRequestDto {
        var parkingTransactionId: String? = null
        var billingInfoId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Selection index 0 is parkingTransactionId and index 1 is billingInfoId,
                // following the order in options.
                0 -> parkingTransactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingTransactionId", "parkingTransactionId", reader)
                1 -> billingInfoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingInfoId", "billingInfoId", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If either key never appeared, a missing-property error names that key here.
        return StartParkingRequestDto(
            parkingTransactionId = parkingTransactionId ?: throw Util.missingProperty("parkingTransactionId", "parkingTransactionId", reader),
            billingInfoId = billingInfoId ?: throw Util.missingProperty("billingInfoId", "billingInfoId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartParkingRequestDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // parkingTransactionId is always written before billingInfoId.
        writer.name("parkingTransactionId")
        stringAdapter.toJson(writer, value.parkingTransactionId)
        writer.name("billingInfoId")
        stringAdapter.toJson(writer, value.billingInfoId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 21 plus 22 for the class name plus 1, which makes 44.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("StartParkingRequestDto")
            append(')')
        }
    }
}
