/*
 * Reads and writes ValidateCouponDto with Moshi as a JSON object holding one couponCode string.
 * fromJson collects the value into a nullable local, skips unknown keys, and builds the DTO once
 * the object ends. toJson writes the single field back.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidateCouponDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCouponDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "couponCode")

    public override fun fromJson(reader: JsonReader): ValidateCouponDto {
        // A null here after the loop means the key was absent, since a JSON null value fails
        // earlier in the branch.
        var couponCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If couponCode appears twice, the later value wins.
                0 -> couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponCode", "couponCode", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateCouponDto(
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode",
                        reader)
        )
    }

    /**
     * Writing a null DTO throws, and the message points to nullSafe for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ValidateCouponDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.endObject()
    }

    /**
     * Capacity 39 matches the built text: 21 characters for the prefix, 17 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ValidateCouponDto").append(')') }
}
