/*
 * Parses and writes ContactDetailDto with Moshi's streaming API and enforces the non-null type
 * field the class requires. Keys match through an options table in any order, and unknown keys are
 * skipped. One String adapter reads the nullable value and another the required type.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDetailDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ContactDetailDto {
        reader.beginObject()
        var value: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                // A JSON null for type throws at once, naming the field and the reader's path.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If type never appeared, missingProperty throws here. A missing or null value is allowed
        // and stays null.
        return ContactDetailDto(
            value = value,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null DTO throws; wrap the adapter with nullSafe() to write one.
     */
    override fun toJson(writer: JsonWriter, value_: ContactDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContactDetailDto").append(')')
    }
}
