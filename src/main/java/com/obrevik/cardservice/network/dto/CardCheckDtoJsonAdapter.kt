/*
 * Converts CardCheckDto to and from a JSON object keyed by cityCardStatus. fromJson scans every
 * key, keeps the string under that one and skips the rest, then builds the DTO. toJson writes that
 * single key back.
 */
package com.obrevik.cardservice.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CardCheckDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardCheckDto>() {

    /**
     * selectName returns 0 for cityCardStatus and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCardStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): CardCheckDto {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws
                // instead of being stored.
                0 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "cityCardStatus", reader)
                    -1 -> {
                    // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // If status is still null here, the key never appeared, so missingProperty throws.
        return CardCheckDto(
                status = status ?: throw missingProperty("status", "cityCardStatus", reader)
            )
        }

    override fun toJson(writer: JsonWriter, value: CardCheckDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityCardStatus")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for CardCheckDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString (34) {
            append("GeneratedJsonAdapter(").append("CardCheckDto").append(')')
        }
}
