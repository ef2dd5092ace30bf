/*
 * Converts FeatureDto to and from JSON with Moshi. The type key is read through a string adapter,
 * and properties and geometry through the adapters Moshi supplies for their DTOs. Reading fills
 * three nullable locals in one pass over the object, then rejects any that stayed unset before
 * building the data class. Writing emits all three keys in a fixed order.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class FeatureDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureDto>() {

    /**
     * Key order here sets the indexes that selectName returns, so branch 0 is type, 1 is
     * properties and 2 is geometry; reordering the names without the branches would misroute
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "geometry")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val propertiesDtoAdapter: JsonAdapter<PropertiesDto> =
        moshi.adapter(PropertiesDto::class.java, emptySet(), "properties")

    private val geometryDtoAdapter: JsonAdapter<GeometryDto> =
        moshi.adapter(GeometryDto::class.java, emptySet(), "geometry")

    @Suppress("DuplicatedCode")
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("FeatureDto").append(')')
        }
    }

    /**
     * A repeated key overwrites the earlier value, because each branch simply reassigns its local;
     * for example, two type entries leave the second one.
     */
    override fun fromJson(reader: JsonReader): FeatureDto {
        var type: String? = null
        var properties: PropertiesDto? = null
        var geometry: GeometryDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here at once, apart from a key that never
                    // appears, which is checked after the loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    properties = propertiesDtoAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull(
                            "properties", "properties",
                            reader
                        )
                    }
                }

                2 -> {
                    geometry = geometryDtoAdapter.fromJson(reader)
                    if (geometry == null) {
                        throw Util.unexpectedNull("geometry", "geometry",
                            reader)
                    }
                }

                -1 -> {
                    // Unknown names, such as an extra id field, get -1; skipping both the name and
                    // its value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key can only be detected once the whole object has been read, so these checks
        // follow endObject.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (properties == null) {
            throw Util.missingProperty("properties", "properties", reader)
        }
        if (geometry == null) {
            throw Util.missingProperty("geometry", "geometry", reader)
        }

        return FeatureDto(
            type = type!!,
            properties = properties!!,
            geometry = geometry!!
        )
    }

    /**
     * A null value throws instead of writing null; nullable fields need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: FeatureDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        propertiesDtoAdapter.toJson(writer, value.properties)
        writer.name("geometry")
        geometryDtoAdapter.toJson(writer, value.geometry)
        writer.endObject()
    }
}
