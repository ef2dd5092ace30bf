/*
 * Reads and writes HistoryResponseWrapperDto JSON for Moshi. It delegates "meta" to the MetaDto
 * adapter and keeps "response" as an untyped value. Both keys are optional and nullable, so this
 * adapter never throws for missing fields. Typing the response body is left to
 * parseHistoryResponseWrapper, which means a malformed body does not stop the meta from being
 * read.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryResponseWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryResponseWrapperDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")

    private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> =
            moshi.adapter(MetaDto::class.java, emptySet(), "meta")

    /**
     * Moshi's Any adapter yields maps, lists, strings, booleans, null, and numbers as Double, so
     * integer fields such as points arrive here as doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "response")

    override fun fromJson(reader: JsonReader): HistoryResponseWrapperDto {
        var meta: MetaDto? = null
        var response: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
                // Whatever shape "response" has, it is stored as-is, and its structure is checked
                // later only when fromJsonValue runs.
                1 -> response = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With an empty object {}, both meta and response come back null.
        return HistoryResponseWrapperDto(
                meta = meta,
                response = response
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryResponseWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableMetaDtoAdapter.toJson(writer, value_.meta)
        writer.name("response")
        nullableAnyAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HistoryResponseWrapperDto" + ")"
}
