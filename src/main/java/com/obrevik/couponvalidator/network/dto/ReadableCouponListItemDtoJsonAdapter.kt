/*
 * Reads and writes ReadableCouponListItemDto as a JSON object with Moshi. fromJson walks the
 * object once and matches each name against the options table by index. It holds each value in a
 * nullable local and builds the DTO only after the object ends. One shared string adapter handles
 * every field, and toJson writes all six fields in a fixed order.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReadableCouponListItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReadableCouponListItemDto>() {
    /**
     * The order here sets the indexes 0 to 5 that the when branches in fromJson rely on, so
     * reordering the names without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "discount",
        "couponCodeType", "validFrom", "validUntil")

    /**
     * One String adapter serves all six fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * A key seen twice keeps its last value, because each branch overwrites its local.
     */
    public override fun fromJson(reader: JsonReader): ReadableCouponListItemDto {
        // Locals start as null, so after the loop a null means the key never appeared.
        var id: String? = null
        var title: String? = null
        var discount: String? = null
        var couponCodeType: String? = null
        var validFrom: String? = null
        var validUntil: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                2 -> discount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discount", "discount", reader)

                3 -> couponCodeType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("couponCodeType", "couponCodeType", reader)

                4 -> validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "validFrom", "validFrom", reader)

                5 -> validUntil = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "validUntil", "validUntil", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key, so extra fields are ignored rather than failing the read.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before building, so the reader is left past this object.
        reader.endObject()
        // Any of the six locals still null means its key was missing, and missingProperty reports
        // it; for example, an object lacking validUntil fails even if the other five keys are
        // present.
        return ReadableCouponListItemDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            couponCodeType = couponCodeType ?: throw Util.missingProperty("couponCodeType",
                "couponCodeType", reader),
            validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
            validUntil = validUntil ?: throw Util.missingProperty("validUntil", "validUntil",
                    reader)
        )
    }

    /**
     * The parameter is nullable to match the base signature, but a null value is rejected.
     */
    public override fun toJson(writer: JsonWriter, value_: ReadableCouponListItemDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("discount")
        stringAdapter.toJson(writer, value_.discount)
        writer.name("couponCodeType")
        stringAdapter.toJson(writer, value_.couponCodeType)
        writer.name("validFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.name("validUntil")
        stringAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the built text: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ReadableCouponListItemDto").append(')') }
}
