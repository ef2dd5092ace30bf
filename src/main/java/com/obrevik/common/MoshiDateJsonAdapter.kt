package com.obrevik.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date

class MoshiDateJsonAdapter : JsonAdapter<Date>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // Any failure, whether reading or parsing, yields null rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Date>()
        }
        return try {
            val dateAsString = reader.nextString()
            dateAsString.parseDate()
        } catch (e: Exception) {
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        // ISO-8601 instant text, which parseDate in fromJson reads back; null is written as a JSON null.
        writer.value(value?.toInstant()?.toString())
    }
}
