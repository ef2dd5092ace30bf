/*
 * Converts PropertiesDto to and from a JSON object with the keys zoneCodes and zoneId, using
 * Moshi. The constructor asks the given Moshi for a list-of-strings adapter and a string adapter,
 * and both fromJson and toJson hand each field's value to those adapters. fromJson accepts the
 * keys in any order and skips keys it does not know. It builds the DTO only after the whole object
 * has been read, so a missing key is reported after endObject.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PropertiesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertiesDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is zoneCodes and 1 is
     * zoneId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneCodes", "zoneId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "zoneCodes",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "zoneId",
        )

    override fun fromJson(reader: JsonReader): PropertiesDto {
        var zoneCodes: List<String>? = null
        var zoneId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a known key throws here instead of counting as absent, and a
                // repeated key overwrites the earlier value.
                0 -> zoneCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneCodes", "zoneCodes", reader)
                1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both fields are required, so an absent key throws a missing-property error that names
        // it.
        return PropertiesDto(
            zoneCodes = zoneCodes ?: throw Util.missingProperty("zoneCodes", "zoneCodes", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PropertiesDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in this fixed order whatever order they were read in.
        writer.name("zoneCodes")
        listOfStringAdapter.toJson(writer, value.zoneCodes)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 21 for the prefix, plus 13 for the class name, plus 1 for the closing
        // parenthesis, which makes 35.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("PropertiesDto")
            append(')')
        }
    }
}
