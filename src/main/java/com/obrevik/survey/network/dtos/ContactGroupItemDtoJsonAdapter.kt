/*
 * Maps ContactGroupItemDto to and from a JSON object with the keys id, isRequired and subType.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It builds the
 * object only after the closing brace. toJson writes the three keys in that fixed order. One
 * string adapter serves both id and subType.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class ContactGroupItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactGroupItemDto>() {

    /**
     * The position of each name sets what selectName returns: id is 0, isRequired is 1, subType is
     * 2, and any other key gives -1.
     */
    private val options = JsonReader.Options.of("id", "isRequired", "subType")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isRequired")

    override fun toString(): String = "GeneratedJsonAdapter(ContactGroupItemDto)"

    override fun fromJson(reader: JsonReader): ContactGroupItemDto {
        var id: String? = null
        var isRequired: Boolean? = null
        var subType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull here. A repeated key simply
                // overwrites the earlier value, so the last one wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> isRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRequired", "isRequired", reader)
                2 -> subType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subType", "subType", reader)
                -1 -> {reader.skipName(); reader.skipValue()}
            }
        }
        reader.endObject()

        // Absent keys are only detected now, so {"id":"a","isRequired":true} reads fine until
        // subType throws missingProperty.
        return ContactGroupItemDto(
            id = id ?: throw missingProperty("id", "id", reader),
            isRequired = isRequired ?: throw missingProperty("isRequired", "isRequired", reader),
            subType = subType ?: throw missingProperty("subType", "subType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactGroupItemDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("isRequired")
        booleanAdapter.toJson(writer, value.isRequired)

        writer.name("subType")
        stringAdapter.toJson(writer, value.subType)

        writer.endObject()
    }
}
