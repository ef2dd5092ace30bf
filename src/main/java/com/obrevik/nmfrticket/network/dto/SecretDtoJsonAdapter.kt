/*
 * Reads and writes SecretDto as a JSON object with four required strings: animationType,
 * validFrom, validTo and image. fromJson matches each name against the options list by index and
 * keeps each value in a local. It builds the data class only after endObject, so every member must
 * appear with a non-null string. toJson writes the same four names in a fixed order through one
 * shared string adapter. Unknown names are skipped on read, and a null value passed to toJson
 * throws.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecretDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SecretDto>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "animationType",
        "validFrom",
        "validTo",
        "image")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "animationType")

    override fun toString(): String {
        // Capacity 31 is the exact result length: 21 characters of prefix, 9 for SecretDto and 1
        // closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("SecretDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SecretDto {
        var animationType: String? = null
        var validFrom: String? = null
        var validTo: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    animationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animationType", "animationType", reader)
                }
                1 -> {
                    validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "validFrom", reader)
                }
                2 -> {
                    validTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTo", "validTo", reader)
                }
                3 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    // selectName returned -1 for an unlisted name, so the name and its whole value
                    // are discarded and extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member seen twice keeps its last value, and one never seen throws here, after the
        // object has been closed.
        return SecretDto(
            animationType = animationType ?: throw Util.missingProperty("animationType", "animationType", reader),
            validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
            validTo = validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("animationType")
        stringAdapter.toJson(writer, value_.animationType)
        writer.name("validFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        stringAdapter.toJson(writer, value_.validTo)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
