/*
 * Reads and writes HistoryItemDto JSON for Moshi, where all four keys are required and must not be
 * null. fromJson collects values into nullable locals while looping over keys in any order, then
 * builds the DTO once the object is closed. A key that is present but null fails at once with
 * unexpectedNull, and a key that never appears fails after the loop with missingProperty. toJson
 * writes the four keys in a fixed order, and stringAdapter serves both partnerName and method.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemDto>() {

    /**
     * Indexes 0 to 3 map to the when branches in fromJson, so reordering these names changes which
     * property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime", "partner", "method", "points")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "createdAt")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "partnerName")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "points")

    override fun fromJson(reader: JsonReader): HistoryItemDto {
        // The locals start as null so that "not seen yet" differs from a real value. For example,
        // a body without "points" leaves points null, and the constructor call below throws
        // missingProperty for points.
        var createdAt: Long? = null
        var partnerName: String? = null
        var method: String? = null
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For "datetime": null the adapter returns null, and the elvis throws right away
                // instead of waiting for the missing-property check.
                0 -> createdAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "datetime", reader)

                1 -> partnerName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partnerName", "partner", reader)

                2 -> method = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)

                3 -> points = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "points", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are accepted and the last one wins, because each branch simply overwrites
        // its local.
        return HistoryItemDto(
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "datetime", reader),
                partnerName = partnerName ?: throw Util.missingProperty("partnerName", "partner", reader),
                method = method ?: throw Util.missingProperty("method", "method", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        // Non-null Kotlin properties mean this writer never emits JSON null for these keys.
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("partner")
        stringAdapter.toJson(writer, value_.partnerName)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HistoryItemDto" + ")"
}
