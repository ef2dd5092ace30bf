/*
 * Converts TagDto to and from a JSON object whose only required member is the string tag. Any
 * other member is skipped while reading, and a null or absent tag throws a data error. Writing
 * produces exactly one member, tag, with its value.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TagDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tag")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tag")

    override fun toString(): String {
        // Initial capacity 28 equals 21 prefix characters, 6 for TagDto and 1 closing parenthesis.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("TagDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TagDto {
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)
                }

                -1 -> {
                    // Discards an unknown name together with its value, nested objects included,
                    // so the loop can go on to the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagDto(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: TagDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, dto.tag)
        writer.endObject()
    }
}
