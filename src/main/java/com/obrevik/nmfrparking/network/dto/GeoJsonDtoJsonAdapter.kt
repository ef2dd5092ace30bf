/*
 * Converts GeoJsonDto to and from JSON with Moshi. The type key is handled as a string, and
 * features as a list whose elements go through the adapter Moshi resolves for FeatureDto. fromJson
 * reads both keys in one pass, skips unknown ones and fails if either is null or absent; toJson
 * writes both keys in order.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class GeoJsonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeoJsonDto>() {

    /**
     * Index 0 maps to type and index 1 to features in the selectName branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "features")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * The parameterized List<FeatureDto> type lets Moshi build a list adapter that applies the
     * FeatureDto adapter to each element.
     */
    private val listOfFeatureDtoAdapter = moshi.adapter<List<FeatureDto>>(
        Types.newParameterizedType(List::class.java, FeatureDto::class.java), emptySet(), "features")

    @Suppress("DuplicatedCode")
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("GeoJsonDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GeoJsonDto {
        var type: String? = null
        var features: List<FeatureDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    // An empty array yields an empty list and passes; only a JSON null reaches
                    // this check.
                    features = listOfFeatureDtoAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // Reached only when the features key never appeared, as opposed to being present with a
        // null value.
        if (features == null) {
            throw Util.missingProperty("features", "features", reader)
        }

        return GeoJsonDto(
            type = type!!, features = features!!,
        )
    }

    /**
     * Writing mirrors reading: a null value throws, and otherwise type and then features are
     * written.
     */
    override fun toJson(writer: JsonWriter, value: GeoJsonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("features")
        listOfFeatureDtoAdapter.toJson(writer, value.features)
        writer.endObject()
    }
}
