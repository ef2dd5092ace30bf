/*
 * Converts MotorwayPurchaseVignetteStatusResponseDto to and from JSON with Moshi. fromJson matches
 * each key to an index in options, reads its value with the adapter for that type, and stores it
 * in a local nullable. After the object ends it builds the DTO and throws if a required field was
 * missing. toJson writes the seven keys in a fixed order using the same adapters.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MotorwayPurchaseVignetteStatusResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MotorwayPurchaseVignetteStatusResponseDto>() {
    /**
     * selectName returns the position of a key in this list, so the indexes 0 to 6 in fromJson
     * must follow this exact order. Reordering the names would fill the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchaseId",
        "externalPaymentId",
        "paymentRedirectUrl",
        "status",
        "states",
        "errorMessage",
        "item",
    )

    /**
     * One adapter serves all three optional string fields, and stringAdapter serves both status
     * and errorMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "purchaseId"
    )

    /**
     * Its fromJson can still return null for a JSON null, which fromJson below turns into an error
     * for the required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "states"
    )

    private val motorwayVignetteDtoAdapter: JsonAdapter<MotorwayVignetteDto> = moshi.adapter(
        MotorwayVignetteDto::class.java, emptySet(), "item"
    )

    override fun fromJson(reader: JsonReader):  MotorwayPurchaseVignetteStatusResponseDto {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var purchaseId: String? = null
        var externalPaymentId: String? = null
        var paymentRedirectUrl: String? = null
        var status: String? = null
        var states: List<String>? = null
        var errorMessage: String? = null
        var item: MotorwayVignetteDto? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchaseId = nullableStringAdapter.fromJson(reader)
                1 -> externalPaymentId = nullableStringAdapter.fromJson(reader)
                2 -> paymentRedirectUrl = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull, while a missing key fails later
                // with missingProperty. For example, {"status":null} fails at this line and {}
                // fails when the DTO is built.
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                4 -> states = listOfStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("states", "states", reader)
                5 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
                    "errorMessage", reader)
                6 -> item = motorwayVignetteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
                    "item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key.
                    // Skipping only the name would make the next selectName read a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates named arguments in the order they are written. When several required
        // fields are missing, the error names status first, then states, errorMessage and item.
        return MotorwayPurchaseVignetteStatusResponseDto(
            purchaseId = purchaseId,
            externalPaymentId = externalPaymentId,
            paymentRedirectUrl = paymentRedirectUrl,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            states = states ?: throw Util.missingProperty("states", "states", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
                "errorMessage", reader),
            item = item ?: throw Util.missingProperty("item", "item", reader),
        )
    }

    /**
     * A null value is rejected rather than written. Callers that need null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MotorwayPurchaseVignetteStatusResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseId")
        nullableStringAdapter.toJson(writer, value_.purchaseId)
        writer.name("externalPaymentId")
        nullableStringAdapter.toJson(writer, value_.externalPaymentId)
        writer.name("paymentRedirectUrl")
        nullableStringAdapter.toJson(writer, value_.paymentRedirectUrl)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("states")
        listOfStringAdapter.toJson(writer, value_.states)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("item")
        motorwayVignetteDtoAdapter.toJson(writer, value_.item)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("MotorwayPurchaseVignetteStatusResponseDto").append(')')
    }
}
