/*
 * Converts ContentInfoDto to and from JSON by hand through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and keeps values in nullable locals. It
 * builds the object only after the closing brace is read, so a missing required key and an
 * explicit null both fail through Util's errors. toJson writes all seven keys in a fixed order,
 * using the same wire names as the table.
 */
package com.obrevik.contentservice.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentInfoDto>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * contentId through 6 for published, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "title", "groupLabel",
            "label", "versionCount", "status", "published")

    /**
     * Used for every required string field; fromJson turns a null read from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "contentId")

    /**
     * Same String type as stringAdapter, but the nullable fields simply keep a null read from it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "groupLabel")

    /**
     * Reads versionCount; fromJson treats a null result as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "versionCount")

    /**
     * The 36 only presizes the buffer; the result is GeneratedJsonAdapter(ContentInfoDto).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentInfoDto").append(')')
    }

    /**
     * Example: {"contentId":"a","title":"t","versionCount":2,"status":"DRAFT","extra":1} yields
     * null groupLabel, label and publishDate and skips extra, while leaving out versionCount
     * instead fails after endObject.
     */
    override fun fromJson(reader: JsonReader): ContentInfoDto {
        var contentId: String? = null
        var title: String? = null
        var groupLabel: String? = null
        var label: String? = null
        var versionCount: Int? = null
        var status: String? = null
        var publishDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value read wins.
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "contentId", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                2 -> groupLabel = nullableStringAdapter.fromJson(reader)

                3 -> label = nullableStringAdapter.fromJson(reader)

                4 -> versionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCount", "versionCount",
                        reader)

                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)

                6 -> publishDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, nested ones included, so the loop stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, once the whole object has been consumed.
        return ContentInfoDto(
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                groupLabel = groupLabel,
                label = label,
                versionCount = versionCount ?: throw Util.missingProperty("versionCount", "versionCount", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                publishDate = publishDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentInfoDto?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; the message points to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("groupLabel")
        nullableStringAdapter.toJson(writer, value_.groupLabel)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("versionCount")
        intAdapter.toJson(writer, value_.versionCount)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // The Kotlin field publishDate goes back out under the wire key published, so a round trip
        // keeps the name.
        writer.name("published")
        nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.endObject()
    }
}
