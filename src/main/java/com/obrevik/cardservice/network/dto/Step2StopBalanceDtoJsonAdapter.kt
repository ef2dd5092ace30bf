/*
 * Converts Step2StopBalanceDto to and from a JSON object keyed by balance. fromJson walks every
 * key, reads the value under balance through longAdapter and skips the others, then builds the
 * DTO. toJson writes that one key back.
 */
package com.obrevik.cardservice.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Step2StopBalanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Step2StopBalanceDto>() {

    /**
     * selectName yields 0 for balance and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "balance")

    override fun fromJson(reader: JsonReader): Step2StopBalanceDto {
        var balance: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier value. A JSON null throws, since the
                // DTO's Long is non-nullable.
                0 -> balance = longAdapter.fromJson(reader) ?: throw unexpectedNull("balance",
                            "balance", reader)
                    -1 -> {
                    // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // A still-null balance means the key was missing, so missingProperty throws.
        return Step2StopBalanceDto(
                balance = balance ?: throw missingProperty("balance", "balance", reader)
            )
        }

    override fun toJson(writer: JsonWriter, value: Step2StopBalanceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        longAdapter.toJson(writer, value.balance)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for Step2StopBalanceDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString (41) {
            append("GeneratedJsonAdapter(").append("Step2StopBalanceDto").append(')')
        }
}
