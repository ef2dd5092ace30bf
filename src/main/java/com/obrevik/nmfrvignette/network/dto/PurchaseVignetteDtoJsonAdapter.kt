/*
 * Converts PurchaseVignetteDto to and from a JSON object with three string fields and a nested
 * vehicle object, using Moshi. fromJson matches each key against a fixed name list and hands the
 * value to the string adapter or the vehicle adapter. It skips unknown keys and throws if any
 * field is JSON null or absent. toJson writes the same four fields in a fixed order.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseVignetteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseVignetteDto>() {

    /**
     * The order here fixes the indexes that selectName returns (vignetteType=0 … vehicle=3), and
     * the when branches in fromJson depend on them, so reordering these names breaks parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vignetteType",
            "billingInfoId", "validStartDate", "vehicle")

    /**
     * This single String adapter is shared by all three string fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "vignetteType")

    private val nmfrVehicleDtoAdapter: JsonAdapter<NmfrVehicleDto> =
            moshi.adapter(NmfrVehicleDto::class.java, emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): PurchaseVignetteDto {
        var vignetteType: String? = null
        var billingInfoId: String? = null
        var validStartDate: String? = null
        var vehicle: NmfrVehicleDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, rather than leaving the field unset
                // for the missing-property check.
                0 -> vignetteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vignetteType",
                        "vignetteType", reader)
                1 -> billingInfoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingInfoId",
                        "billingInfoId", reader)
                2 -> validStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validStartDate",
                        "validStartDate", reader)
                3 -> vehicle = nmfrVehicleDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicle", "vehicle",
                        reader)
                -1 -> {
                    // Both the unknown name and its whole value, including nested objects or
                    // arrays, are consumed, so extra keys in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen are still null here and throw in argument order; for example,
        // {"vignetteType":"x"} fails on billingInfoId first.
        return PurchaseVignetteDto(
                vignetteType = vignetteType ?: throw Util.missingProperty("vignetteType", "vignetteType", reader),
                billingInfoId = billingInfoId ?: throw Util.missingProperty("billingInfoId", "billingInfoId", reader),
                validStartDate = validStartDate ?: throw Util.missingProperty("validStartDate", "validStartDate",
                reader),
                vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseVignetteDto?) {
        // A null DTO is rejected here instead of being written as JSON null, so callers needing
        // that must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vignetteType")
        stringAdapter.toJson(writer, value.vignetteType)
        writer.name("billingInfoId")
        stringAdapter.toJson(writer, value.billingInfoId)
        writer.name("validStartDate")
        stringAdapter.toJson(writer, value.validStartDate)
        writer.name("vehicle")
        nmfrVehicleDtoAdapter.toJson(writer, value.vehicle)
        writer.endObject()
    }

    /**
     * 41 is only the builder's starting capacity; the appended text decides the result.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PurchaseVignetteDto").append(')')
    }
}
