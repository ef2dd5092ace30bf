/*
 * Reads and writes the JSON object with "meta" and "response" keys for LoginResponseWrapperDto.
 * Each value goes to an adapter taken from the Moshi instance at construction. Decoding keeps
 * response untyped, as the maps, lists, strings, doubles or booleans that Moshi's object adapter
 * produces, so a later step can decode it into a concrete type. Unknown keys are skipped, and a
 * missing key leaves its property null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [LoginResponseWrapperDto].
 */
class LoginResponseWrapperDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponseWrapperDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "response")

    private val nullableMetaDtoAdapter: JsonAdapter<MetaDto?> =
        moshi.adapter(MetaDto::class.java, emptySet(), "meta")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "response")

    override fun fromJson(reader: JsonReader): LoginResponseWrapperDto {
        var meta: MetaDto? = null
        var response: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for meta, 1 for response) or -1 for
            // any other key, so the branches must follow the order passed to Options.of.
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

        return LoginResponseWrapperDto(
            meta = meta,
            response = response
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponseWrapperDto?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponseWrapperDto)"
}
