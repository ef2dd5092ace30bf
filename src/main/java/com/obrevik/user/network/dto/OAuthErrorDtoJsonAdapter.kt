/*
 * Converts OAuthErrorDto to and from a JSON object with the keys "error" and "error_description",
 * handing each string value to an adapter taken from the Moshi instance passed in. fromJson reads
 * the object's names in one pass and builds the DTO only after endObject, while toJson writes both
 * keys in a fixed order. "error" must be present and non-null; "error_description" may be absent
 * or null.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OAuthErrorDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<OAuthErrorDto>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 for "error", 1 for
     * "error_description".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "description")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OAuthErrorDto").append(')')
    }

    override fun toJson(writer: JsonWriter, `value`: OAuthErrorDto?) {
        // A null value is rejected before anything is written, so no half-open object is left in
        // the writer.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, `value`.label)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OAuthErrorDto {
        var label: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "error" fails at once, naming both the property
                    // and the JSON key.
                    label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
                        "error", reader)
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuthErrorDto(
            label = label ?: throw missingProperty("label", "error", reader),
            description = description,
        )
    }
}
