/*
 * Decodes and encodes ProductPurchaseStatusResponseDto with Moshi's streaming reader and writer.
 * Four adapters split the seven fields by type and nullability: stringAdapter covers purchaseId,
 * status and errorMessage; nullableStringAdapter covers the two payment fields; two list adapters
 * cover states and items. fromJson collects values into nullable locals in any order, skipping
 * unknown names, and builds the DTO after endObject. toJson writes the seven names in declared
 * order.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductPurchaseStatusResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductPurchaseStatusResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("purchaseId", "externalPaymentId",
      "paymentRedirectUrl", "status", "states", "errorMessage", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseId")

  /**
   * This uses the same String adapter lookup as stringAdapter. Because the calling code does no
   * null check on it, the two payment fields can keep a JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "externalPaymentId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "states")

  private val listOfPurchasedProductDtoAdapter: JsonAdapter<List<PurchasedProductDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PurchasedProductDto::class.java), emptySet(), "items")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductPurchaseStatusResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductPurchaseStatusResponseDto {
    var purchaseId: String? = null
    var externalPaymentId: String? = null
    var paymentRedirectUrl: String? = null
    var status: String? = null
    var states: List<String>? = null
    var errorMessage: String? = null
    var items: List<PurchasedProductDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the name order in options, from 0 for purchaseId to 6 for items. A new
      // field needs its name appended there and a matching branch here.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> purchaseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId",
            "purchaseId", reader)
        // There is no null check here. An explicit null and an absent key both leave
        // externalPaymentId null, so the two cases cannot be told apart after decoding.
        1 -> externalPaymentId = nullableStringAdapter.fromJson(reader)
        2 -> paymentRedirectUrl = nullableStringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        4 -> states = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states", "states", reader)
        5 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage",
            reader)
        6 -> items = listOfPurchasedProductDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
      }
    }
    reader.endObject()
    // Only the two nullable fields pass through unchecked. For example, a body lacking
    // errorMessage fails here with missingProperty even if every other required name was present.
    return ProductPurchaseStatusResponseDto(
        purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader),
        externalPaymentId = externalPaymentId,
        paymentRedirectUrl = paymentRedirectUrl,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        states = states ?: throw Util.missingProperty("states", "states", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ProductPurchaseStatusResponseDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchaseId")
    stringAdapter.toJson(writer, dto.purchaseId)
    writer.name("externalPaymentId")
    // The name is written before the value. Whether a null value keeps its name in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, dto.externalPaymentId)
    writer.name("paymentRedirectUrl")
    nullableStringAdapter.toJson(writer, dto.paymentRedirectUrl)
    writer.name("status")
    stringAdapter.toJson(writer, dto.status)
    writer.name("states")
    listOfStringAdapter.toJson(writer, dto.states)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, dto.errorMessage)
    writer.name("items")
    listOfPurchasedProductDtoAdapter.toJson(writer, dto.items)
    writer.endObject()
  }
}
