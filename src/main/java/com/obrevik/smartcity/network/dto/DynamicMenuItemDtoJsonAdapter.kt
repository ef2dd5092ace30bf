/*
 * Reads and writes DynamicMenuItemDto through Moshi's streaming API. fromJson matches each key
 * against a fixed options table, collects values into nullable locals, then builds the DTO,
 * throwing when id or name is absent or null. toJson writes id, name and label in that order, and
 * toString gives a fixed description.
 */
package com.obrevik.smartcity.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicMenuItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicMenuItemDto>() {

    /**
     * The order of these names fixes the indexes selectName returns below: 0 is id, 1 is name, 2
     * is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "menuLabel")

    override fun fromJson(reader: JsonReader): DynamicMenuItemDto {
        var typeId: String? = null
        var menuName: String? = null
        var menuLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options without consuming it, so skipName
            // and then skipValue are both needed to move past unknown fields.
            when (reader.selectName(options)) {
                // id
                0 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "id", reader)
                // name
                1 -> menuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuName", "name", reader)
                // label - nullable
                2 -> menuLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so a missing id or name throws
        // missingProperty while a missing label just yields null; if a key repeats, the last value
        // read wins.
        return DynamicMenuItemDto(
            typeId = typeId ?: throw Util.missingProperty("typeId", "id", reader),
            menuName = menuName ?: throw Util.missingProperty("menuName", "name", reader),
            menuLabel = menuLabel)
    }

    override fun toJson(writer: JsonWriter, value_: DynamicMenuItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.typeId)

        writer.name("name")
        stringAdapter.toJson(writer, value_.menuName)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.menuLabel)

        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("DynamicMenuItemDto").append(')')
        return sb.toString()
    }
}
