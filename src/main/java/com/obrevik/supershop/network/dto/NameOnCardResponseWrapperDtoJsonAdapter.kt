package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [NameOnCardResponseWrapperDto].
 */
class NameOnCardResponseWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameOnCardResponseWrapperDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "response")

    private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> =
        moshi.adapter(MetaDto::class.java, emptySet(), "meta")

    /**
     * For a JSON object this adapter yields a Map, and any number becomes a Double. For example,
     * {"ssid":"a"} becomes a map with the key "ssid" and the value "a".
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "response")

    override fun fromJson(reader: JsonReader): NameOnCardResponseWrapperDto {
        var meta: MetaDto? = null
        var response: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
                1 -> response = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NameOnCardResponseWrapperDto(
            meta = meta,
            response = response
        )
    }

    override fun toJson(writer: JsonWriter, value: NameOnCardResponseWrapperDto?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(NameOnCardResponseWrapperDto)"
}
