/*
 * Converts JSON objects to and from ProductStornoPurchaseStatusResponseDto. All five of its
 * properties must be present and non-null. fromJson walks the object's keys once and matches each
 * against the options table. It reads each value with a per-property adapter that is fetched from
 * the Moshi instance at construction, and it builds the DTO only after the closing brace. toJson
 * writes the same five names in a fixed order.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for ProductStornoPurchaseStatusResponseDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class ProductStornoPurchaseStatusResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductStornoPurchaseStatusResponseDto>() {

    /**
     * The position of each name in this list is the branch number in fromJson's when, so status is
     * 2 and errorMessage is 4. Reordering or inserting a name without renumbering those branches
     * would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseId", "externalPaymentId", "status", "states", "errorMessage")

    private val purchaseIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseId")
    private val externalPaymentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalPaymentId")
    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * The List<String> type is built as a parameterized type so Moshi resolves a list adapter for
     * it. An empty array passes the checks below; only a null or missing list is rejected.
     */
    private val statesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType), emptySet(), "states")
    private val errorMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ProductStornoPurchaseStatusResponseDto)"

    override fun fromJson(reader: JsonReader): ProductStornoPurchaseStatusResponseDto {
        // A null local means the key has not been seen yet. A duplicate key overwrites the earlier
        // value, so for {"status":"A","status":"B"} the status is "B".
        var purchaseId: String? = null
        var externalPaymentId: String? = null
        var status: String? = null
        var states: List<String>? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any key not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately. For example, "purchaseId": null throws
                // a JsonDataException that names purchaseId and the reader's path.
                0 -> purchaseId = purchaseIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                1 -> externalPaymentId = externalPaymentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalPaymentId", "externalPaymentId", reader)
                2 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> states = statesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states", "states", reader)
                4 -> errorMessage = errorMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                -1 -> {
                    // An unmatched name is left unread, so the name and then its whole value must
                    // be skipped to keep the reader in step. For example, "extra": [1, 2] is
                    // dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction, so a truncated object fails here before
        // any missing-property check runs.
        reader.endObject()
        // Arguments are checked left to right, and the first absent one throws. If both status and
        // errorMessage are missing, the error names status.
        return ProductStornoPurchaseStatusResponseDto(
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader),
            externalPaymentId = externalPaymentId ?: throw Util.missingProperty("externalPaymentId", "externalPaymentId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            states = states ?: throw Util.missingProperty("states", "states", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductStornoPurchaseStatusResponseDto?) {
        // A null DTO cannot be written directly; callers must use the adapter's nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("purchaseId")
        purchaseIdAdapter.toJson(writer, value_.purchaseId)
        writer.name("externalPaymentId")
        externalPaymentIdAdapter.toJson(writer, value_.externalPaymentId)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("states")
        statesAdapter.toJson(writer, value_.states)
        writer.name("errorMessage")
        errorMessageAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
