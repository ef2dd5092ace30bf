/*
 * Reads and writes StopParkingRequestDto as a JSON object holding the single string key
 * parkingTransactionId. fromJson loops over the object's names, stores the recognised one, and
 * skips any other name together with its value. It checks the result only after endObject, so an
 * empty object like {} throws a missing-property error. toJson rejects a null DTO and writes the
 * one key.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StopParkingRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StopParkingRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parkingTransactionId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "parkingTransactionId",
        )

    /**
     * The local stays null until the key is seen, which is how a missing key is detected later.
     */
    override fun fromJson(reader: JsonReader): StopParkingRequestDto {
        var parkingTransactionId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and if the key is repeated the last value wins.
                0 -> parkingTransactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingTransactionId", "parkingTransactionId", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached only after the whole object has been consumed.
        return StopParkingRequestDto(
            parkingTransactionId = parkingTransactionId ?: throw Util.missingProperty("parkingTransactionId", "parkingTransactionId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StopParkingRequestDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("parkingTransactionId")
        stringAdapter.toJson(writer, value.parkingTransactionId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 21 plus 21 plus 1, which makes 43.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("StopParkingRequestDto")
            append(')')
        }
    }
}
