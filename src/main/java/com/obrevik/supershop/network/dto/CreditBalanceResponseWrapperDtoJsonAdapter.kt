/*
 * Moshi adapter for the credit balance envelope. It decodes meta through the MetaDto adapter and
 * response through the Any adapter, leaving that structure for toCreditBalanceResponseWrapper to
 * convert. fromJson reads one object by options index and ignores other keys. toJson writes meta,
 * then response, and throws on a null wrapper.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // Attribute annotations for CreditBalanceResponseWrapperDto:
 * @JsonClass(generateAdapter = true)
 * data class CreditBalanceResponseWrapperDto(
 *         @Json(name = "meta") override val meta: MetaDto?,
 *         @Json(name = "response") override val response: Any?
 * )
 * ```
 */
class CreditBalanceResponseWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditBalanceResponseWrapperDto>() {
    /**
     * Positions here fix the when indices below: meta is 0 and response is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

    private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> = moshi.adapter(
            MetaDto::class.java, emptySet(), "meta")

    /**
     * Any keeps response untyped, so an object, array, string or number is accepted here and only
     * checked later.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "response")

    override fun toString(): String {
        // 53 is the exact length: 21 for the prefix, 31 for the class name, and 1 for the
        // parenthesis.
        val sb = java.lang.StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("CreditBalanceResponseWrapperDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CreditBalanceResponseWrapperDto {
        var meta: MetaDto? = null
        var response: Any? = null
        reader.beginObject()
        // A missing key leaves its variable null; if a key repeats, the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
                1 -> response = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreditBalanceResponseWrapperDto(
                meta = meta,
                response = response
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditBalanceResponseWrapperDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("meta")
        nullableMetaDtoAdapter.toJson(writer, value.meta)
        writer.name("response")
        nullableAnyAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
