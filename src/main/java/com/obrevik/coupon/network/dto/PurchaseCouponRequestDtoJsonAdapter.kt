/*
 * Converts PurchaseCouponRequestDto to and from JSON with Moshi. Reading walks the object key by
 * key and matches each name against a fixed option list. Every value goes through one shared
 * String adapter, and the DTO is built only after the object closes, so absent or null fields
 * throw. Writing emits the three keys in a fixed order through the same String adapter.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseCouponRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseCouponRequestDto>() {
    /**
     * Index order here must match the when branches in fromJson: couponId is 0, couponType 1,
     * purchaseType 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponId",
        "couponType", "purchaseType")
    /**
     * One String adapter serves all three fields; the "couponId" argument only names the field
     * Moshi reports on lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "couponId")

    override fun fromJson(reader: JsonReader): PurchaseCouponRequestDto {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var couponId: String? = null
        var couponType: String? = null
        var purchaseType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once, before the
                // missing-property checks.
                0 -> couponId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("couponId", "couponId", reader)
                1 -> couponType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("couponType", "couponType", reader)
                2 -> purchaseType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchaseType", "purchaseType", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws here; for example {"couponId":"a","couponType":"b"} fails on
        // purchaseType.
        return PurchaseCouponRequestDto(
            couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
            couponType = couponType ?: throw Util.missingProperty("couponType", "couponType",
                reader),
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType",
                "purchaseType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseCouponRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        stringAdapter.toJson(writer, value.couponId)
        writer.name("couponType")
        stringAdapter.toJson(writer, value.couponType)
        writer.name("purchaseType")
        stringAdapter.toJson(writer, value.purchaseType)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PurchaseCouponRequestDto").append(')')
    }
}
