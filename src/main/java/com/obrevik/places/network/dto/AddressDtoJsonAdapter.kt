/*
 * Reads and writes AddressDto as a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object's keys in any order. It matches each key against a fixed option list, hands the
 * value to a String or Double adapter, and builds the DTO once the object closes. toJson writes
 * all twelve keys in a fixed order through the same adapters. The order of the options list must
 * stay in step with the index branches in fromJson.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {
    /**
     * selectName returns an entry's index in this list, so 0 is zipCode and 11 is longitude.
     * Reordering the list without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zipCode", "city", "country", "street", "houseNumber", "state",
        "county", "floor", "door", "comment", "latitude", "longitude")

    /**
     * One nullable String adapter serves all ten text fields, so a JSON null gives a Kotlin null
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zipCode")

    /**
     * Uses the boxed Double class, so a JSON null can come back as null instead of failing as a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Each local starts as null and stays null if its key never appears. A repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): AddressDto {
        reader.beginObject()
        var zipCode: String? = null
        var city: String? = null
        var country: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var state: String? = null
        var county: String? = null
        var floor: String? = null
        var door: String? = null
        var comment: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zipCode = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> street = nullableStringAdapter.fromJson(reader)
                4 -> houseNumber = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> county = nullableStringAdapter.fromJson(reader)
                7 -> floor = nullableStringAdapter.fromJson(reader)
                8 -> door = nullableStringAdapter.fromJson(reader)
                9 -> comment = nullableStringAdapter.fromJson(reader)
                10 -> latitude = nullableDoubleAdapter.fromJson(reader)
                11 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed so that the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals latitude and longitude feed the constructor's lat and lng.
        return AddressDto(
            zipCode = zipCode,
            city = city,
            country = country,
            street = street,
            houseNumber = houseNumber,
            state = state,
            county = county,
            floor = floor,
            door = door,
            comment = comment,
            lat = latitude,
            lng = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressDto?) {
        // Unlike fromJson, this throws on a null input; writing a null address needs this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and use the JSON names, so latitude and
        // longitude rather than lat and lng.
        writer.beginObject()
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("houseNumber")
        nullableStringAdapter.toJson(writer, value_.houseNumber)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value_.floor)
        writer.name("door")
        nullableStringAdapter.toJson(writer, value_.door)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * The label GeneratedJsonAdapter(AddressDto) is 32 characters, matching the initial capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDto").append(')')
    }
}
