/*
 * Reads and writes RequiredIdentifierDto JSON with two required string properties, identifierId
 * and identifierName. fromJson reads keys in any order and skips unknown ones. It throws on an
 * explicit null or on a missing key. toJson writes both names in a fixed order.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for RequiredIdentifierDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class RequiredIdentifierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequiredIdentifierDto>() {

    /**
     * identifierId is index 0 and identifierName is index 1, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifierId", "identifierName")

    private val identifierIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierId")
    private val identifierNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifierName")

    override fun toString(): String = "GeneratedJsonAdapter(RequiredIdentifierDto)"

    override fun fromJson(reader: JsonReader): RequiredIdentifierDto {
        // The null locals mean "not yet seen"; a repeated key keeps its last value.
        var identifierId: String? = null
        var identifierName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either property fails at once with a
                // JsonDataException.
                0 -> identifierId = identifierIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierId", "identifierId", reader)
                1 -> identifierName = identifierNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifierName", "identifierName", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so
                    // {"identifierId":"a","identifierName":"b","x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"identifierId":"a"} fails here, and the error names identifierName.
        return RequiredIdentifierDto(
            identifierId = identifierId ?: throw Util.missingProperty("identifierId", "identifierId", reader),
            identifierName = identifierName ?: throw Util.missingProperty("identifierName", "identifierName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequiredIdentifierDto?) {
        // A null DTO is rejected; use nullSafe when the value may be null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifierId")
        identifierIdAdapter.toJson(writer, value_.identifierId)
        writer.name("identifierName")
        identifierNameAdapter.toJson(writer, value_.identifierName)
        writer.endObject()
    }
}
