/*
 * Reads and writes PurchaseProductDto JSON. productId and billingInfoId are required, while
 * quantity, validStartDate and identifier may be null or absent. fromJson collects each known key
 * into a local through its adapter and builds the DTO after the object closes. toJson writes all
 * five names, sending the three optional values through nullSafe adapters.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for PurchaseProductDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class PurchaseProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseProductDto>() {

    /**
     * The indices here are the branch numbers in fromJson: productId is 0 and billingInfoId is 4.
     * Any reordering must be matched in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "quantity", "validStartDate", "identifier", "billingInfoId")

    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    /**
     * The boxed Int type lets the adapter yield null for a JSON null. A value such as 2.5, or a
     * number beyond the Int range, is rejected by the reader.
     */
    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    private val validStartDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "validStartDate")
    /**
     * The nested identifier object is read by whatever IdentifierDto adapter the Moshi instance
     * supplies.
     */
    private val identifierAdapter: JsonAdapter<IdentifierDto> = moshi.adapter(IdentifierDto::class.java, emptySet(), "identifier")
    private val billingInfoIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billingInfoId")

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseProductDto)"

    override fun fromJson(reader: JsonReader): PurchaseProductDto {
        var productId: String? = null
        var quantity: Int? = null
        var validStartDate: String? = null
        var identifier: IdentifierDto? = null
        var billingInfoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                // There is no null check here, so a JSON null and an absent key both leave
                // quantity null.
                1 -> quantity = quantityAdapter.fromJson(reader)
                2 -> validStartDate = validStartDateAdapter.fromJson(reader)
                3 -> identifier = identifierAdapter.fromJson(reader)
                // Like productId, billingInfoId fails at once on an explicit JSON null.
                4 -> billingInfoId = billingInfoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingInfoId", "billingInfoId", reader)
                -1 -> {
                    // Any unknown key and its value are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only productId and billingInfoId can throw here. For example,
        // {"productId":"p","billingInfoId":"b"} yields a DTO whose other three values are null.
        return PurchaseProductDto(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            quantity = quantity,
            validStartDate = validStartDate,
            identifier = identifier,
            billingInfoId = billingInfoId ?: throw Util.missingProperty("billingInfoId", "billingInfoId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseProductDto?) {
        // The top-level value must be non-null; only the properties inside it may be null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        // nullSafe writes a JSON null for a null quantity instead of passing null to the Int
        // adapter.
        quantityAdapter.nullSafe().toJson(writer, value_.quantity)
        writer.name("validStartDate")
        validStartDateAdapter.nullSafe().toJson(writer, value_.validStartDate)
        writer.name("identifier")
        identifierAdapter.nullSafe().toJson(writer, value_.identifier)
        writer.name("billingInfoId")
        // billingInfoId is non-null in the DTO, so it is written without a null wrapper.
        billingInfoIdAdapter.toJson(writer, value_.billingInfoId)
        writer.endObject()
    }
}
