/*
 * Moshi adapter between a JSON object holding one optional string per weekday and OpeningHoursDto.
 * fromJson walks the object key by key and stores each matched day's string in its own local. It
 * builds the DTO only after the object ends, so the order of keys does not matter. toJson writes
 * all seven days in a fixed order. Both directions share the single string adapter built in the
 * constructor.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpeningHoursDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHoursDto>() {
    /**
     * Each name's position here is the index selectName returns, so this order must stay in step
     * with the when branches in fromJson: "monday" is 0 and "sunday" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monday", "tuesday", "wednesday",
        "thursday", "friday", "saturday", "sunday")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "monday")

    override fun fromJson(reader: JsonReader): OpeningHoursDto {
        reader.beginObject()
        var monday: String? = null
        var tuesday: String? = null
        var wednesday: String? = null
        var thursday: String? = null
        var friday: String? = null
        var saturday: String? = null
        var sunday: String? = null
        // A day that is absent or JSON null stays null, and a day given twice keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> monday = nullableStringAdapter.fromJson(reader)
                1 -> tuesday = nullableStringAdapter.fromJson(reader)
                2 -> wednesday = nullableStringAdapter.fromJson(reader)
                3 -> thursday = nullableStringAdapter.fromJson(reader)
                4 -> friday = nullableStringAdapter.fromJson(reader)
                5 -> saturday = nullableStringAdapter.fromJson(reader)
                6 -> sunday = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so both the name and its value
                    // have to be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpeningHoursDto(
            monday = monday,
            tuesday = tuesday,
            wednesday = wednesday,
            thursday = thursday,
            friday = friday,
            saturday = saturday,
            sunday = sunday
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningHoursDto?) {
        // Null is refused here rather than written; a caller holding a nullable DTO goes through
        // nullSafe(), which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monday")
        nullableStringAdapter.toJson(writer, value_.monday)
        writer.name("tuesday")
        nullableStringAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableStringAdapter.toJson(writer, value_.wednesday)
        writer.name("thursday")
        nullableStringAdapter.toJson(writer, value_.thursday)
        writer.name("friday")
        nullableStringAdapter.toJson(writer, value_.friday)
        writer.name("saturday")
        nullableStringAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableStringAdapter.toJson(writer, value_.sunday)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 15 of "OpeningHoursDto" and 1 of ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OpeningHoursDto").append(')')
    }
}
