/*
 * Converts BillingUserInfoDto to and from a JSON object with two keys, each holding an array of
 * billing entries. Both arrays go through one list adapter obtained from Moshi, which handles each
 * element with the adapter Moshi resolves for BillingInformationDto.
 */
package com.obrevik.billing.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillingUserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingUserInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personalBillingInfo",
      "companyBillingInfo")

  private val listOfBillingInformationDtoAdapter: JsonAdapter<List<BillingInformationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BillingInformationDto::class.java), emptySet(), "personalBillingInfo")

  /**
   * Both keys are required: a JSON null fails at once with unexpectedNull, and a missing key fails
   * after endObject with missingProperty, while an empty array is accepted.
   */
  public override fun fromJson(reader: JsonReader): BillingUserInfoDto {
    var personalBillingInfo: List<BillingInformationDto>? = null
    var companyBillingInfo: List<BillingInformationDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> personalBillingInfo = listOfBillingInformationDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personalBillingInfo", "personalBillingInfo", reader)
        1 -> companyBillingInfo = listOfBillingInformationDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companyBillingInfo", "companyBillingInfo", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingUserInfoDto(
        personalBillingInfo = personalBillingInfo ?: throw
            Util.missingProperty("personalBillingInfo", "personalBillingInfo", reader),
        companyBillingInfo = companyBillingInfo ?: throw
            Util.missingProperty("companyBillingInfo", "companyBillingInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingUserInfoDto?) {
    // A null DTO is rejected rather than written; nullSafe() is needed for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personalBillingInfo")
    listOfBillingInformationDtoAdapter.toJson(writer, value_.personalBillingInfo)
    writer.name("companyBillingInfo")
    listOfBillingInformationDtoAdapter.toJson(writer, value_.companyBillingInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillingUserInfoDto").append(')') }
}
