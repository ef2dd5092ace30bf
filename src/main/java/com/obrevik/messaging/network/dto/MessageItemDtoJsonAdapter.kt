/*
 * Reads and writes MessageItemDto as a JSON object for Moshi. fromJson walks the object, matches
 * each name against options by index and hands the value to a String, nullable String or Boolean
 * adapter taken from the Moshi instance; unknown names are skipped. Only id may be absent or null.
 * A null in any other field fails at once, and a field that never appeared fails when the DTO is
 * built. toJson writes all six fields in a fixed order.
 */
package com.obrevik.messaging.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageItemDto>() {
    /**
     * The order here fixes the indices 0 to 5 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "message", "sender", "date", "isRead")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRead")

    override fun fromJson(reader: JsonReader): MessageItemDto {
        // Nullable locals keep a missing field apart from a read value until the object ends; a
        // repeated name overwrites the earlier value.
        var id: String? = null
        var title: String? = null
        var message: String? = null
        var sender: String? = null
        var date: String? = null
        var isRead: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for id is kept as null rather than rejected.
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                2 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)

                3 -> sender = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                        "sender", reader)

                4 -> date = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)

                5 -> isRead = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
                        "isRead", reader)

                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageItemDto(
            id = id,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)

        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)

        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)

        writer.name("sender")
        this.stringAdapter.toJson(writer, value_.sender)

        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)

        writer.name("isRead")
        this.booleanAdapter.toJson(writer, value_.isRead)

        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(MessageItemDto).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MessageItemDto").append(')')
    }
}
