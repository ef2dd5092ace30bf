/*
 * Reads and writes HistoryResponseDto JSON for Moshi, pairing the optional "ssid" string with a
 * required "history" array. Each array element is handed to the HistoryItemDto adapter obtained
 * from Moshi, so one malformed item fails the whole response. After the key loop, a missing
 * "history" throws missingProperty, while a missing "ssid" just leaves sessionId null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistoryResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ssid", "history")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * The parameterized List<HistoryItemDto> type makes Moshi combine its collection adapter with
     * the HistoryItemDto adapter for the elements.
     */
    private val listOfHistoryItemDtoAdapter: JsonAdapter<List<HistoryItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HistoryItemDto::class.java),
                    emptySet(), "historyItemList")

    override fun fromJson(reader: JsonReader): HistoryResponseDto {
        var sessionId: String? = null
        var historyItemList: List<HistoryItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Here null is allowed, so "ssid": null and an absent "ssid" both end as a null
                // sessionId.
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                // "history": null is rejected here, while "history": [] is accepted and gives an
                // empty list.
                1 -> historyItemList = listOfHistoryItemDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("historyItemList", "history", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // historyItemList is null here only when the key never appeared, because a present null
        // already threw inside the loop.
        return HistoryResponseDto(
                sessionId = sessionId,
                historyItemList = historyItemList ?: throw Util.missingProperty("historyItemList",
                        "history", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("history")
        // The items are written through the same element adapter used for reading.
        listOfHistoryItemDtoAdapter.toJson(writer, value_.historyItemList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HistoryResponseDto" + ")"
}
