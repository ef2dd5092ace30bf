/*
 * Reads and writes MovePurchaseToDeviceResponseDto as a JSON object with one required string
 * member, "tokenId". fromJson loops over the names, reads tokenId through a String adapter from
 * the given Moshi, and skips every other name along with its value. A null tokenId throws while
 * reading, and an absent one throws when the DTO is built. toJson refuses a null DTO and emits
 * only tokenId.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MovePurchaseToDeviceResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MovePurchaseToDeviceResponseDto>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("tokenId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenId")


    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MovePurchaseToDeviceResponseDto {
        var tokenId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is an error here, not a missing value.
                0 -> tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "tokenId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so the reader has finished consuming this object.
        reader.endObject()
        return MovePurchaseToDeviceResponseDto(
            tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MovePurchaseToDeviceResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.endObject()
    }

    /**
     * 21 + 31 + 1 gives exactly the 53 characters of the returned text.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MovePurchaseToDeviceResponseDto").append(')')
    }
}
