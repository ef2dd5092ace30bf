/*
 * Reads and writes PeriodDto as a JSON object with two required strings and three optional
 * members. fromJson dispatches on the options index: the validity bounds go through a non-null
 * String adapter and throw on JSON null or absence. The marketable flag and marketable dates go
 * through nullable adapters, so null and absent both leave them null. toJson writes all five names
 * in a fixed order, passing optional nulls to the nullable adapters.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodDto>() {
    /**
     * The indices run 0 to 4 in this order and must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("validityStart", "validityEnd", "marketable", "marketableStart", "marketableEnd")

    /**
     * This adapter is shared by validityStart and validityEnd.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validityStart")

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can be held as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "marketable")

    /**
     * Shared by marketableStart and marketableEnd; unlike stringAdapter, it accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "marketableStart")


    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PeriodDto {
        var validityStart: String? = null
        var validityEnd: String? = null
        var marketable: Boolean? = null
        var marketableStart: String? = null
        var marketableEnd: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> validityStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityStart", "validityStart", reader)

                1 -> validityEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityEnd", "validityEnd", reader)

                // No null check here: an explicit JSON null and a missing member both leave
                // marketable null.
                2 -> marketable = nullableBooleanAdapter.fromJson(reader)

                3 -> marketableStart = nullableStringAdapter.fromJson(reader)

                4 -> marketableEnd = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two validity bounds can fail here; validityStart is checked first.
        return PeriodDto(
            validityStart = validityStart ?: throw Util.missingProperty("validityStart", "validityStart", reader),
            validityEnd = validityEnd ?: throw Util.missingProperty("validityEnd", "validityEnd", reader),
            marketable = marketable,
            marketableStart = marketableStart,
            marketableEnd = marketableEnd,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PeriodDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validityStart")
        stringAdapter.toJson(writer, value_.validityStart)
        writer.name("validityEnd")
        stringAdapter.toJson(writer, value_.validityEnd)
        // Written even when marketable is null; the nullable adapter is given the null.
        writer.name("marketable")
        nullableBooleanAdapter.toJson(writer, value_.marketable)
        writer.name("marketableStart")
        nullableStringAdapter.toJson(writer, value_.marketableStart)
        writer.name("marketableEnd")
        nullableStringAdapter.toJson(writer, value_.marketableEnd)
        writer.endObject()
    }

    /**
     * 21 + 9 + 1 = 31, the exact length of the returned text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PeriodDto").append(')')
    }
}
