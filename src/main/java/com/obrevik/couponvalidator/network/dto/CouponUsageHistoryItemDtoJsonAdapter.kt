/*
 * Converts CouponUsageHistoryItemDto to and from JSON with Moshi's streaming reader and writer.
 * Reading stores each known field in a nullable local and skips unknown names. The object is built
 * only after the closing brace, so both fields must be present and non-null. Writing emits the two
 * fields in a fixed order.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable filename
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
internal class CouponUsageHistoryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponUsageHistoryItemDto>() {
    /**
     * The index of each name here picks the branch in fromJson: 0 is couponCode and 1 is
     * dateOfUsed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode", "dateOfUsed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "couponCode")

    /**
     * Never returns null: every path either builds a complete item or throws.
     */
    override fun fromJson(reader: JsonReader): CouponUsageHistoryItemDto {
        var couponCodeNullable: String? = null
        var redemptionDateNullable: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is caught later as
                // a missing property.
                0 -> couponCodeNullable = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("couponCode", "couponCode", reader)
                1 -> redemptionDateNullable = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("redemptionDate", "dateOfUsed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch simply overwrites its
        // local.
        val result = CouponUsageHistoryItemDto(
                couponCode = couponCodeNullable ?: throw Util.missingProperty("couponCode",
                        "couponCode", reader),
                redemptionDate = redemptionDateNullable ?: throw Util.missingProperty("redemptionDate",
                        "dateOfUsed", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CouponUsageHistoryItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value.couponCode)
        writer.name("dateOfUsed")
        stringAdapter.toJson(writer, value.redemptionDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CouponUsageHistoryItemDto").append(')')
    }
}
