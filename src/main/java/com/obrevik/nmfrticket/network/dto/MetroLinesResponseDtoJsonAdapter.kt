/*
 * Moshi adapter for MetroLinesResponseDto: fromJson reads name and validationCode from one JSON
 * object, skips other keys and requires both; toJson writes both back.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for MetroLinesResponseDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class MetroLinesResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MetroLinesResponseDto>() {

    /**
     * selectName yields 0 for name, 1 for validationCode and -1 otherwise, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "validationCode")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val validationCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validationCode")

    override fun toString(): String = "GeneratedJsonAdapter(MetroLinesResponseDto)"

    override fun fromJson(reader: JsonReader): MetroLinesResponseDto {
        var name: String? = null
        var validationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws at once; a later duplicate key replaces
                // the earlier value.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> validationCode = validationCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed to move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"A"}, the loop ends with validationCode still null, so missingProperty names
        // validationCode.
        return MetroLinesResponseDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetroLinesResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes name before validationCode, with no null branch since both are non-null.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("validationCode")
        validationCodeAdapter.toJson(writer, value_.validationCode)
        writer.endObject()
    }
}
