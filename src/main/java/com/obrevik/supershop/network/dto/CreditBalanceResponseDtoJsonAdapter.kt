/*
 * Moshi adapter for CreditBalanceResponseDto, built from the supplied Moshi. It resolves nullable
 * String and Long adapters once at construction and reuses them. fromJson walks one object,
 * dispatches each key by its index in options, and builds the DTO after endObject. toJson writes
 * ssid, then creditbalance.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // Attribute annotations for CreditBalanceResponseDto:
 * @JsonClass(generateAdapter = true)
 * data class CreditBalanceResponseDto(
 *         @Json(name = "ssid") val sessionId: String?,
 *         @Json(name = "creditbalance") val balance: Long?
 * )
 * ```
 */
class CreditBalanceResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditBalanceResponseDto>() {
    /**
     * Order here fixes the when indices below: ssid is 0 and creditbalance is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ssid", "creditbalance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "sessionId")

    /**
     * javaObjectType requests the boxed Long adapter, which accepts a JSON null. A fractional
     * value such as 12.5 fails the read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "balance")

    override fun toString(): String {
        // The capacity of 46 equals the final text length: 21 prefix characters, 24 for the class
        // name, and 1 for the parenthesis.
        val sb = java.lang.StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("CreditBalanceResponseDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CreditBalanceResponseDto {
        var sessionId: String? = null
        var balance: Long? = null
        reader.beginObject()
        // A key absent from the JSON leaves its variable null, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> balance = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it before
                    // skipValue drops the value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreditBalanceResponseDto(
                sessionId = sessionId,
                balance = balance
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditBalanceResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("creditbalance")
        nullableLongAdapter.toJson(writer, value.balance)
        writer.endObject()
    }
}
