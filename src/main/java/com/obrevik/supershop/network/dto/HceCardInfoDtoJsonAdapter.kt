/*
 * Converts between JSON objects and HceCardInfoDto for Moshi, mapping the all-lowercase key
 * "cardnumber" to cardNumber and "status" to status. fromJson accepts the keys in any order
 * through the shared options table, while toJson always writes both keys in that fixed order. Both
 * properties are nullable, so a missing key or a JSON null leaves the field null instead of
 * failing.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HceCardInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HceCardInfoDto>() {

    /**
     * The index of each name here is what selectName returns, so the order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardnumber", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun fromJson(reader: JsonReader): HceCardInfoDto {
        var cardNumber: String? = null

        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives a DTO with both fields null.
        return HceCardInfoDto(
                cardNumber = cardNumber,
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: HceCardInfoDto?) {
        if (value_ == null) {
            // Raised only for a null DTO itself; null fields inside it are written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardnumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HceCardInfoDto" + ")"
}
