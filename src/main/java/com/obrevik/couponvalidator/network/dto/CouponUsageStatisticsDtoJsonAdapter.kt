/*
 * Reads and writes CouponUsageStatisticsDto with Moshi's streaming API, using one field adapter
 * per type, each obtained once at construction. fromJson walks the object, sends each key by its
 * index in options to a typed local and skips unknown keys. After the closing brace it builds the
 * DTO and throws if any required field is absent. toJson writes all six fields in a fixed order.
 */
package com.obrevik.couponvalidator.network.dto

import com.obrevik.common.network.dto.PagedListDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// ktlint-disable filename
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
internal class CouponUsageStatisticsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponUsageStatisticsDto>() {
    /**
     * This order sets the branches in fromJson, from 0 for title to 5 for discountType. Reordering
     * one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "discount",
            "sumUsedCoupons", "sumDiscount", "usedCoupons", "discountType")

    /**
     * Used only for title and discount, so a JSON null there is kept, not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Shared by both integer fields. Its fromJson can still return null for a JSON null, and the
     * branches in fromJson turn that into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "usedCouponCount")

    /**
     * Built from a parameterized type, so Moshi resolves PagedListDto with
     * CouponUsageHistoryItemDto as its element type instead of as a raw class.
     */
    private val pagedListDtoOfCouponUsageHistoryItemDtoAdapter: JsonAdapter<PagedListDto<CouponUsageHistoryItemDto>>
            = moshi.adapter(Types.newParameterizedType(PagedListDto::class.java,
            CouponUsageHistoryItemDto::class.java), emptySet(), "usedCoupons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "discountType")

    override fun fromJson(reader: JsonReader): CouponUsageStatisticsDto {
        var titleNullable: String? = null
        var discountNullable: String? = null
        var usedCouponCountNullable: Int? = null
        var totalDiscountNullable: Int? = null
        var usedCouponsNullable: PagedListDto<CouponUsageHistoryItemDto>? = null
        var discountTypeNullable: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleNullable = nullableStringAdapter.fromJson(reader)
                1 -> discountNullable = nullableStringAdapter.fromJson(reader)
                // A count that is present but null fails here with the JSON field name, which is a
                // different error from the missing-property error thrown after the loop.
                2 -> usedCouponCountNullable = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("usedCouponCount", "sumUsedCoupons", reader)
                3 -> totalDiscountNullable = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalDiscount", "sumDiscount", reader)
                // The whole nested page is read in this one call, and any failure inside it passes
                // out of this fromJson.
                4 -> usedCouponsNullable = pagedListDtoOfCouponUsageHistoryItemDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usedCoupons", "usedCoupons", reader)
                5 -> discountTypeNullable = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discountType", "discountType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with sumUsedCoupons 3, sumDiscount 150, usedCoupons and discountType
        // but no title gives title = null; leaving out sumDiscount instead throws a
        // missing-property error naming totalDiscount and sumDiscount.
        val result = CouponUsageStatisticsDto(
                title = titleNullable,
                discount = discountNullable,
                usedCouponCount = usedCouponCountNullable ?: throw Util.missingProperty("usedCouponCount",
                        "sumUsedCoupons", reader),
                totalDiscount = totalDiscountNullable ?: throw Util.missingProperty("totalDiscount",
                        "sumDiscount", reader),
                usedCoupons = usedCouponsNullable ?: throw Util.missingProperty("usedCoupons",
                        "usedCoupons", reader),
                discountType = discountTypeNullable ?: throw Util.missingProperty("discountType",
                        "discountType", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CouponUsageStatisticsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Title and discount are written even when null, so the output always has all six keys.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value.discount)
        writer.name("sumUsedCoupons")
        intAdapter.toJson(writer, value.usedCouponCount)
        writer.name("sumDiscount")
        intAdapter.toJson(writer, value.totalDiscount)
        writer.name("usedCoupons")
        pagedListDtoOfCouponUsageHistoryItemDtoAdapter.toJson(writer,
                value.usedCoupons)
        writer.name("discountType")
        stringAdapter.toJson(writer, value.discountType)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CouponUsageStatisticsDto").append(')')
    }
}
