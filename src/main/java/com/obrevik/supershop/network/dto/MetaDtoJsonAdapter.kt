/*
 * Decodes and encodes MetaDto as a JSON object whose "status" holds an Int and whose "msg" holds
 * the message. Unlike the wrapper adapters, both values are required. An explicit null fails at
 * once while reading, and an absent key fails after the object closes. Each failure is Moshi's
 * JsonDataException naming both the property and its JSON key. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [MetaDto].
 */
class MetaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "msg")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): MetaDto {
        // These holders are nullable so that a key that never appeared can be told apart from a
        // value that was read; each stays null until its key is seen.
        var status: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "msg",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject. For {"status": 200} it fails here on message,
        // while {"status": null} has already failed inside the loop.
        return MetaDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "msg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MetaDto"})"
}
