package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for IdentifierDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class IdentifierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifierDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identifierId", "identifierName", "identifierValue")

    private val adapter0: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierId")
    private val adapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierName")
    private val adapter2: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierValue")

    override fun toString(): String = "GeneratedJsonAdapter(IdentifierDto)"

    override fun fromJson(reader: JsonReader): IdentifierDto {
        var identifierId: String? = null
        var identifierName: String? = null
        var identifierValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifierId = adapter0.fromJson(reader) ?: throw Util.unexpectedNull("identifierId", "identifierId", reader)
                1 -> identifierName = adapter1.fromJson(reader) ?: throw Util.unexpectedNull("identifierName", "identifierName", reader)
                2 -> identifierValue = adapter2.fromJson(reader) ?: throw Util.unexpectedNull("identifierValue", "identifierValue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentifierDto(
            identifierId = identifierId ?: throw Util.missingProperty("identifierId", "identifierId", reader),
            identifierName = identifierName ?: throw Util.missingProperty("identifierName", "identifierName", reader),
            identifierValue = identifierValue ?: throw Util.missingProperty("identifierValue", "identifierValue", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentifierDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifierId")
        adapter0.toJson(writer, value_.identifierId)
        writer.name("identifierName")
        adapter1.toJson(writer, value_.identifierName)
        writer.name("identifierValue")
        adapter2.toJson(writer, value_.identifierValue)
        writer.endObject()
    }
}
