/*
 * Moshi adapter for IdentifierDto: fromJson matches each key to one of three options, reads its
 * String value, skips unknown keys, and after the object ends requires all three fields; toJson
 * writes the three in a fixed order.
 */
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

    /**
     * Index 0 is identifierId, 1 is identifierName and 2 is identifierValue; the when below uses
     * these positions, so both lists must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifierId", "identifierName", "identifierValue")

    private val identifierIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierId")
    private val identifierNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierName")
    private val identifierValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierValue")

    override fun toString(): String = "GeneratedJsonAdapter(IdentifierDto)"

    override fun fromJson(reader: JsonReader): IdentifierDto {
        var identifierId: String? = null
        var identifierName: String? = null
        var identifierValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once, while a repeated key overwrites the
                // earlier value.
                0 -> identifierId = identifierIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierId", "identifierId", reader)
                1 -> identifierName = identifierNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierName", "identifierName", reader)
                2 -> identifierValue = identifierValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierValue", "identifierValue", reader)
                -1 -> {
                    // An unmatched name stays unread after selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty: {"identifierId":"a","identifierName":"b"} fails
        // naming identifierValue.
        return IdentifierDto(
            identifierId = identifierId ?: throw Util.missingProperty("identifierId", "identifierId", reader),
            identifierName = identifierName ?: throw Util.missingProperty("identifierName", "identifierName", reader),
            identifierValue = identifierValue ?: throw Util.missingProperty("identifierValue", "identifierValue", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentifierDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes each field under its JSON name, in the same order as options.
        writer.beginObject()
        writer.name("identifierId")
        identifierIdAdapter.toJson(writer, value_.identifierId)
        writer.name("identifierName")
        identifierNameAdapter.toJson(writer, value_.identifierName)
        writer.name("identifierValue")
        identifierValueAdapter.toJson(writer, value_.identifierValue)
        writer.endObject()
    }
}
