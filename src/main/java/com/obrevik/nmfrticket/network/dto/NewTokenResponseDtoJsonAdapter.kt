/*
 * Reads and writes NewTokenResponseDto as a JSON object holding one required string, "tokenId".
 * fromJson reads tokenId through a String adapter from the given Moshi and skips unknown members
 * with their values. A JSON null throws during reading, and an absent value throws when the DTO is
 * built. toJson rejects a null DTO and writes tokenId alone.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewTokenResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewTokenResponseDto>() {
    private val options = JsonReader.Options.of("tokenId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenId")


    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NewTokenResponseDto {
        var tokenId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If tokenId appears more than once, each occurrence overwrites the last, so the
                // final one is kept.
                0 -> tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId", "tokenId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing tokenId is detected only here, after the full object has been read.
        return NewTokenResponseDto(
            tokenId = tokenId ?: throw Util.missingProperty("tokenId", "tokenId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewTokenResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenId")
        stringAdapter.toJson(writer, value_.tokenId)
        writer.endObject()
    }

    /**
     * 21 + 19 + 1 = 41 characters, matching the result exactly.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NewTokenResponseDto").append(')')
    }
}
