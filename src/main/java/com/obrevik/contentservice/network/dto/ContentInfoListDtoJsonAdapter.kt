/*
 * Reads and writes ContentInfoListDto with Moshi's streaming API, handing each list entry to the
 * adapter Moshi supplies for ContentInfoDto. fromJson gathers resultsLength and results in
 * nullable locals and skips other keys. Both are required once the object closes, and toJson emits
 * the same two keys.
 */
package com.obrevik.contentservice.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentInfoListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentInfoListDto>() {
    /**
     * Index 0 maps to resultsLength and 1 to results in the when below; other keys come back as
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultsLength", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "resultSize")

    /**
     * Built from a parameterized List<ContentInfoDto> type so Moshi resolves the element adapter.
     * A null results value is an error, while an empty array gives an empty list.
     */
    private val listOfContentInfoDtoAdapter: JsonAdapter<List<ContentInfoDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentInfoDto::class.java), emptySet(), "contentInfoList")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContentInfoListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentInfoListDto {
        var resultSize: Int? = null
        var contentInfoList: List<ContentInfoDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultSize",
                        "resultsLength", reader)

                1 -> contentInfoList = listOfContentInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentInfoList", "results", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // resultSize is stored as sent and never compared with the list's size, so resultsLength 5
        // with two entries still builds.
        return ContentInfoListDto(
                resultSize = resultSize ?: throw Util.missingProperty("resultSize", "resultsLength", reader),
                contentInfoList = contentInfoList ?: throw Util.missingProperty("contentInfoList", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentInfoListDto?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; wrapping in nullSafe() allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultsLength")
        intAdapter.toJson(writer, value_.resultSize)
        writer.name("results")
        listOfContentInfoDtoAdapter.toJson(writer, value_.contentInfoList)
        writer.endObject()
    }
}
