/*
 * Converts between JSON objects and ValidationByUserResponseDto, one delegate adapter per
 * property. fromJson accepts keys in any order and matches each against options by index. It skips
 * unknown keys and fails on a JSON null, and once the object closes it fails if any of the four
 * properties never appeared. toJson refuses a null DTO and writes the four keys in a fixed order.
 * The delegates are resolved once, when the adapter is built from the Moshi instance passed in.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for ValidationByUserResponseDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class ValidationByUserResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationByUserResponseDto>() {

    /**
     * Index order here is the branch order in fromJson (productDetail 0 to currentSecret 3).
     * Reordering names without reordering branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productDetail", "newTokenId", "timestamp", "currentSecret")

    /**
     * Each delegate is looked up once and reused for every read and write. The last argument names
     * the property in Moshi's error messages.
     */
    private val productDetailAdapter: JsonAdapter<PurchasedProductDto> = moshi.adapter(PurchasedProductDto::class.java, emptySet(), "productDetail")
    private val newTokenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "newTokenId")
    private val timestampAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")
    private val currentSecretAdapter: JsonAdapter<SecretDto> = moshi.adapter(SecretDto::class.java, emptySet(), "currentSecret")

    override fun toString(): String = "GeneratedJsonAdapter(ValidationByUserResponseDto)"

    override fun fromJson(reader: JsonReader): ValidationByUserResponseDto {
        var productDetail: PurchasedProductDto? = null
        var newTokenId: String? = null
        var timestamp: String? = null
        var currentSecret: SecretDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins: "newTokenId":"a"
            // followed by "newTokenId":"b" leaves "b".
            when (reader.selectName(options)) {
                0 -> productDetail = productDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productDetail", "productDetail", reader)
                1 -> newTokenId = newTokenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newTokenId", "newTokenId", reader)
                2 -> timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> currentSecret = currentSecretAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSecret", "currentSecret", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name. So both the name
                    // and its whole value, nested objects included, are skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order. For {"newTokenId":"x"} the error names
        // productDetail, the first one missing.
        return ValidationByUserResponseDto(
            productDetail = productDetail ?: throw Util.missingProperty("productDetail", "productDetail", reader),
            newTokenId = newTokenId ?: throw Util.missingProperty("newTokenId", "newTokenId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            currentSecret = currentSecret ?: throw Util.missingProperty("currentSecret", "currentSecret", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationByUserResponseDto?) {
        // A null DTO is refused; emitting JSON null needs the nullSafe() wrapper named in the
        // message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productDetail")
        productDetailAdapter.toJson(writer, value_.productDetail)
        writer.name("newTokenId")
        newTokenIdAdapter.toJson(writer, value_.newTokenId)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("currentSecret")
        currentSecretAdapter.toJson(writer, value_.currentSecret)
        writer.endObject()
    }
}
