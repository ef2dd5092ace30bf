/*
 * Moshi adapter for ActivationDto that reads the two string properties in any order and writes
 * them in a fixed order. Reading and writing share one String adapter, which is looked up from
 * Moshi once, at construction.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivationDto>() {
    /**
     * selectName returns the index in this list: 0 for partnerId, 1 for token, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "partnerId")

    override fun toString(): String = "GeneratedJsonAdapter(${"ActivationDto"})"

    override fun fromJson(reader: JsonReader): ActivationDto {
        var partnerId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
            // while an absent key is only caught after the object closes.
            when (reader.selectName(options)) {
                0 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
                    "partnerId", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token":"t"} leaves partnerId null, so missingProperty is thrown for
        // partnerId.
        return ActivationDto(
            partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * The output is always partnerId, then token. A null value throws, so nullable uses must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, dto: ActivationDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerId")
        stringAdapter.toJson(writer, dto.partnerId)
        writer.name("token")
        stringAdapter.toJson(writer, dto.token)
        writer.endObject()
    }
}
