/*
 * Reads and writes ProductCityDto as a JSON object through Moshi, sharing one String adapter
 * between both text fields. fromJson matches keys by their position in options, skips unknown keys
 * and throws on any null or absent field. toJson writes the three keys in a fixed order and
 * rejects a null value.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ProductCityDto için moshi JSON adapter implementasyonu
 */
class ProductCityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCityDto>() {
  /**
    * Options - gereken alan adları
    */
  private val options: JsonReader.Options = JsonReader.Options.of("cityId", "cityName",
      "productOwners")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cityId")

  /**
    * List<ProductOwnerDto>, productOwners, product owner listesi adapter
    */
  private val listOfProductOwnerDtoAdapter: JsonAdapter<List<ProductOwnerDto>> =
      moshi.adapter<List<ProductOwnerDto>>(Types.newParameterizedType(List::class.java,
      ProductOwnerDto::class.java), emptySet(), "productOwners")

  /**
    * Json -> ProductCityDto
    */
  public override fun fromJson(reader: JsonReader): ProductCityDto {
    reader.beginObject()
    // These stay null until their key is read, so absent keys are detected only after the loop
    // ends.
    var cityId: String? = null
    var cityName: String? = null
    var productOwners: List<ProductOwnerDto>? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options (cityId 0, cityName 1, productOwners 2) or -1
      // for other names; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected with Util.unexpectedNull instead of being stored.
        0 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "cityId",
            reader)
        1 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityName",
            "cityName", reader)
        2 -> productOwners = listOfProductOwnerDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productOwners", "productOwners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen fail with Util.missingProperty; for example, an object holding only cityId
    // reaches here with cityName null and throws.
    return ProductCityDto(
        cityId = cityId ?: throw Util.missingProperty("cityId", "cityId", reader),
        cityName = cityName ?: throw Util.missingProperty("cityName", "cityName", reader),
        productOwners = productOwners ?: throw Util.missingProperty("productOwners",
            "productOwners", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCityDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityId")
    stringAdapter.toJson(writer, value_.cityId)
    writer.name("cityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("productOwners")
    listOfProductOwnerDtoAdapter.toJson(writer, value_.productOwners)
    writer.endObject()
  }

  /**
   * The capacity 36 equals the length of "GeneratedJsonAdapter(ProductCityDto)": 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductCityDto").append(')') }
}
