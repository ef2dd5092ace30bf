/*
 * Moshi adapter for the registration reply. It reads only sagaId, skips every other key and writes
 * sagaId back as the single field.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RegistrationResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationResponseDto>() {
    /**
     * Index 0 here corresponds to case 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sagaId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sagaId")

    override fun fromJson(reader: JsonReader): RegistrationResponseDto {
        var sagaId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for sagaId fails immediately; if sagaId appears twice, the last
                // value wins.
                0 -> sagaId = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("sagaId", "sagaId", reader)
            }
        }
        reader.endObject()
        return RegistrationResponseDto(
            sagaId = sagaId ?: throw missingProperty("sagaId", "sagaId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationResponseDto?) {
        if (value_ == null) {
            // Null values must be wrapped with nullSafe(); this adapter does not write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sagaId")
        stringAdapter.toJson(writer, value_.sagaId)
        writer.endObject()
    }

    /**
     * The capacity 45 is exactly the length of "GeneratedJsonAdapter(RegistrationResponseDto)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RegistrationResponseDto").append(')')
    }
}
