/*
 * Reads and writes NewTokenDto as a JSON object with two required strings, "tokenId" and
 * "purchaseId", in any order on input. fromJson stores each matched value in a local, skips
 * unknown members, and builds the DTO only after the object closes, so duplicates simply overwrite
 * and the last value wins. A JSON null for either field fails immediately; absence fails at
 * construction. toJson always writes tokenId first and purchaseId second.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewTokenDto>() {
    /**
     * selectName returns 0 for tokenId and 1 for purchaseId; the branch numbers below depend on
     * this order.
     */
    private val options = JsonReader.Options.of("tokenId", "purchaseId")

    /**
     * This single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenId")


    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NewTokenDto {
        var tokenId: String? = null
        var purchaseId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "tokenId", reader)

                1 -> purchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewTokenDto(
            tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader),
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewTokenDto?) {
        // A null DTO is not accepted; it throws before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.name("purchaseId")
        stringAdapter.toJson(writer, value_.purchaseId)
        writer.endObject()
    }

    /**
     * 21 + 11 + 1 = 33, which is the exact length of the returned text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NewTokenDto").append(')')
    }
}
