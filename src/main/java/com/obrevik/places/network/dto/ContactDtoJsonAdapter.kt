/*
 * Reads and writes ContactDto through Moshi's streaming API. The details array goes to a list
 * adapter, which uses whatever adapter Moshi resolves for ContactDetailDto for each element. name
 * is optional, but details must be present and non-null or parsing throws.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds List<ContactDetailDto> at runtime, since a plain Class
     * object cannot carry the element type.
     */
    private val listOfContactDetailDtoAdapter: JsonAdapter<List<ContactDetailDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ContactDetailDto::class.java), emptySet(), "details")

    override fun fromJson(reader: JsonReader): ContactDto {
        reader.beginObject()
        var name: String? = null
        var details: List<ContactDetailDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                1 -> details = listOfContactDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing details key throws here, so a parsed ContactDto always has a list, possibly
        // empty.
        return ContactDto(
            name = name,
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("details")
        listOfContactDetailDtoAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContactDto").append(')')
    }
}
