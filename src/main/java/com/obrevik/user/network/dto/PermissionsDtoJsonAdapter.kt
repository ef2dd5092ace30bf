/*
 * Converts PermissionsDto to and from a JSON object whose only known key is "features", a list of
 * strings. The list is parsed by an adapter that Moshi supplies for List<String>, and unknown keys
 * are skipped. "features" must be present and non-null, or fromJson throws.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PermissionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PermissionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    /**
     * The parameterized type carries the String element type, which the bare List class does not
     * have at runtime.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "features",
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PermissionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionsDto {
        var features: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    features = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "features",
                            "features",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PermissionsDto(
            features = features ?: throw missingProperty("features", "features", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PermissionsDto?,
    ) {
        // A null value is rejected before the writer is touched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("features")
        listOfStringAdapter.toJson(writer, value.features)
        writer.endObject()
    }
}
