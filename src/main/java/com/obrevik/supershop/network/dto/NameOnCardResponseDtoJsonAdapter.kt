/*
 * Reads and writes NameOnCardResponseDto, mapping the JSON keys "ssid" and "nameoncard" to
 * sessionId and nameOnCard. Both are nullable strings handled by one shared adapter, so a null
 * value or an absent key gives null rather than an error. Unknown keys are skipped.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [NameOnCardResponseDto].
 */
class NameOnCardResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameOnCardResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ssid", "nameoncard")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): NameOnCardResponseDto {
        var sessionId: String? = null
        var nameOnCard: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "ssid" and 1 is "nameoncard", following the order given to Options.of. -1
            // covers every other key, whose name and value are both consumed so the loop can reach
            // the next key.
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> nameOnCard = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NameOnCardResponseDto(
            sessionId = sessionId,
            nameOnCard = nameOnCard
        )
    }

    /**
     * A null DTO throws rather than being written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value: NameOnCardResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("nameoncard")
        nullableStringAdapter.toJson(writer, value.nameOnCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NameOnCardResponseDto)"
}
