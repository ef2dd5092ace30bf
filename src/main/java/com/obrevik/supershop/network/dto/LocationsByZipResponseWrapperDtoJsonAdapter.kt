/*
 * Converts LocationsByZipResponseWrapperDto to and from a JSON object with keys "meta" and
 * "response". Reading loops over keys by table index and skips unknown ones, while writing emits
 * both keys in a fixed order.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Explicit JsonAdapter For LocationsByZipResponseWrapperDto.
 */
@Suppress("unused")
class LocationsByZipResponseWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsByZipResponseWrapperDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "response")
    private val nullableMetaDtoAdapter = moshi.adapter<MetaDto?>(MetaDto::class.java, emptySet(), "meta")
    /**
     * The response value is kept as an untyped tree of maps, lists, strings, numbers and booleans.
     * toLocationsByZipResponseWrapper later turns this tree into a LocationsByZipResponseDto with
     * fromJsonValue.
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "response")

    /**
     * Absent keys leave meta or response null, and when a key appears twice the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): LocationsByZipResponseWrapperDto {
        var meta: MetaDto? = null
        var response: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> meta = nullableMetaDtoAdapter.fromJson(reader)
                1 -> response = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LocationsByZipResponseWrapperDto(meta, response)
    }

    override fun toJson(writer: JsonWriter, value: LocationsByZipResponseWrapperDto?) {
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

    /**
     * Capacity 54 matches the output exactly: 21 characters of prefix, 32 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LocationsByZipResponseWrapperDto").append(')')
    }
}
