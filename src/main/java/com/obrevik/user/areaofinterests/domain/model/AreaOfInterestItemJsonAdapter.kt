/*
 * Converts AreaOfInterestItem to and from JSON with Moshi, in the shape of a generated adapter.
 * Reading loops over the object's names and matches each against a prebuilt options table. It
 * delegates values to String and primitive Boolean adapters taken from the supplied Moshi, and
 * builds the item only after all four properties have been read non-null. Writing emits the four
 * properties in a fixed order.
 */
package com.obrevik.user.areaofinterests.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AreaOfInterestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AreaOfInterestItem>() {

    /**
     * selectName returns an index in this order: 0 id, 1 icon, 2 name, 3 isSelected, or -1 for any
     * other name.
     */
    private val options = JsonReader.Options.of("id", "icon", "name", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    /**
     * Sizes the builder to the length of the final text before appending it.
     */
    override fun toString() = "GeneratedJsonAdapter(AreaOfInterestItem)".length.let {
        StringBuilder(it)
    }.append("GeneratedJsonAdapter").append('(').append("AreaOfInterestItem").append(')').toString()

    override fun fromJson(reader: JsonReader): AreaOfInterestItem {
        var id: String? = null
        var icon: String? = null
        var name: String? = null
        var isSelected: Boolean? = null

        reader.beginObject()
        // If a name appears twice, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once. A key that is absent is caught
                    // after the loop instead.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                }

                -1 -> {
                    // Unknown names and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing properties are checked in declaration order. An object lacking both id and name
        // reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        }

        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        if (isSelected == null) {
            throw Util.missingProperty("isSelected", "isSelected", reader)
        }

        return AreaOfInterestItem(id, icon, name, isSelected)
    }

    /**
     * A null item throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AreaOfInterestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
