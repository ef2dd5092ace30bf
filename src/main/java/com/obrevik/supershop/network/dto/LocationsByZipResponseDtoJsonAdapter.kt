/*
 * Converts LocationsByZipResponseDto to and from a JSON object whose keys are "ssid" and
 * "options". The key table and the two delegate adapters are built once per Moshi instance, and
 * both fromJson and toJson use them.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Explicit JsonAdapter For LocationsByZipResponseDto.
 */
@Suppress("unused")
class LocationsByZipResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsByZipResponseDto>() {

    /**
     * selectName returns positions in this list, so 0 means "ssid" and 1 means "options".
     * Reordering these names requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ssid", "options")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "sessionId")
    private val nullableListOfOptionDtoAdapter = moshi.adapter<List<OptionDto>>(
        Types.newParameterizedType(List::class.java, OptionDto::class.java), emptySet(), "options"
    )

    /**
     * A key missing from the object leaves its field null. A repeated key overwrites the earlier
     * value, and any unrecognised key is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): LocationsByZipResponseDto {
        var sessionId: String? = null
        var options: List<OptionDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> options = nullableListOfOptionDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LocationsByZipResponseDto(sessionId, options)
    }

    override fun toJson(writer: JsonWriter, value: LocationsByZipResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("options")
        nullableListOfOptionDtoAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * Capacity 47 is exactly the output length: 21 characters of prefix, 25 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LocationsByZipResponseDto").append(')')
    }
}
