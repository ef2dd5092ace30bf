/*
 * Reads and writes ProductDto as a JSON object with Moshi. fromJson makes one pass over the
 * object's keys. It matches each key against the options table by its position, decodes the value
 * with the delegate adapter for that property's type, and keeps the result in a local variable.
 * After the object closes, it builds the DTO and fails if any required key never appeared. toJson
 * writes every property in a fixed order through the same delegates, which are looked up once from
 * the Moshi instance at construction and reused on every call.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDto>() {
  /**
   * The position of each name in this list is the branch number in fromJson's when, so inserting
   * or reordering a name moves every later case; for example "costInfo" is index 2 and lands in
   * the doubleAdapter branch, and "facadeElements" is index 22.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "productName",
      "costInfo", "businessType", "stateAid", "delayDuration", "ownerId", "ownerName",
      "productDescription", "productShortDescription", "ownerAddress", "ownerPhone",
      "needVehicleDetails", "stornoAvailable", "marketable", "availableForCorporation",
      "greenWltProduct", "productUniquePrefix", "tokenMaxDeviceChange", "relatedTags",
      "validityInfo", "requiredIdentifiers", "facadeElements")

  /**
   * This single adapter decodes all ten String properties, even though it is looked up under the
   * name of the first one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Only costInfo uses this adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "costInfo")

  /**
   * Shared by the six Boolean properties, from stateAid through greenWltProduct.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "stateAid")

  /**
   * Shared by delayDuration and tokenMaxDeviceChange.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "delayDuration")

  /**
   * The element type of a generic List is erased at runtime, so the parameterized type has to be
   * built explicitly for Moshi to decode each element as a TagDto.
   */
  private val listOfTagDtoAdapter: JsonAdapter<List<TagDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagDto::class.java), emptySet(),
      "relatedTags")

  private val validityInfoDtoAdapter: JsonAdapter<ValidityInfoDto> =
      moshi.adapter(ValidityInfoDto::class.java, emptySet(), "validityInfo")

  private val listOfRequiredIdentifierDtoAdapter: JsonAdapter<List<RequiredIdentifierDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequiredIdentifierDto::class.java),
      emptySet(), "requiredIdentifiers")

  /**
   * This is the only delegate typed as nullable, so facadeElements is the one property where a
   * JSON null is kept instead of rejected.
   */
  private val nullableListOfFacadeElementDtoAdapter: JsonAdapter<List<FacadeElementDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacadeElementDto::class.java),
      emptySet(), "facadeElements")

  /**
   * A local left at null means its key has not been seen yet. If a key repeats, the later value
   * overwrites the earlier one. Key order in the input does not matter, because the object is
   * built only after every key has been read.
   */
  override fun fromJson(reader: JsonReader): ProductDto {
    var productId: String? = null
    var productName: String? = null
    var costInfo: Double? = null
    var businessType: String? = null
    var stateAid: Boolean? = null
    var delayDuration: Int? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var productDescription: String? = null
    var productShortDescription: String? = null
    var ownerAddress: String? = null
    var ownerPhone: String? = null
    var needVehicleDetails: Boolean? = null
    var stornoAvailable: Boolean? = null
    var marketable: Boolean? = null
    var availableForCorporation: Boolean? = null
    var greenWltProduct: Boolean? = null
    var productUniquePrefix: String? = null
    var tokenMaxDeviceChange: Int? = null
    var relatedTags: List<TagDto>? = null
    var validityInfo: ValidityInfoDto? = null
    var requiredIdentifiers: List<RequiredIdentifierDto>? = null
    var facadeElements: List<FacadeElementDto>? = null
    // The reader must be at the start of an object here; any other token makes the reader throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name that is not listed. In
      // the -1 case it does not consume the name, which is why that branch calls skipName before
      // skipValue.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails right here with unexpectedNull. A key
        // that is missing altogether is reported later by missingProperty.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId",
            reader)
        1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
            "productName", reader)
        2 -> costInfo = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costInfo", "costInfo",
            reader)
        3 -> businessType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessType",
            "businessType", reader)
        4 -> stateAid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateAid", "stateAid",
            reader)
        5 -> delayDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delayDuration",
            "delayDuration", reader)
        6 -> ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId", "ownerId", reader)
        7 -> ownerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName", "ownerName",
            reader)
        8 -> productDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productDescription",
            "productDescription", reader)
        9 -> productShortDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productShortDescription", "productShortDescription", reader)
        10 -> ownerAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerAddress",
            "ownerAddress", reader)
        11 -> ownerPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerPhone", "ownerPhone",
            reader)
        12 -> needVehicleDetails = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needVehicleDetails", "needVehicleDetails", reader)
        13 -> stornoAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stornoAvailable",
            "stornoAvailable", reader)
        14 -> marketable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketable", "marketable",
            reader)
        15 -> availableForCorporation = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableForCorporation", "availableForCorporation", reader)
        16 -> greenWltProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greenWltProduct",
            "greenWltProduct", reader)
        17 -> productUniquePrefix = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productUniquePrefix", "productUniquePrefix", reader)
        18 -> tokenMaxDeviceChange = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenMaxDeviceChange", "tokenMaxDeviceChange", reader)
        // A null list fails, but an empty array is accepted and gives an empty list.
        19 -> relatedTags = listOfTagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedTags",
            "relatedTags", reader)
        20 -> validityInfo = validityInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityInfo",
            "validityInfo", reader)
        21 -> requiredIdentifiers = listOfRequiredIdentifierDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requiredIdentifiers", "requiredIdentifiers", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // facadeElements as null.
        22 -> facadeElements = nullableListOfFacadeElementDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so extra keys
          // from the server do not break decoding.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing array or object can continue
    // from the correct position.
    reader.endObject()
    // A required local that is still null here means its key never appeared. The checks run in
    // argument order, so only the first missing property is reported; an object lacking both
    // ownerPhone and relatedTags fails naming ownerPhone.
    return ProductDto(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productName = productName ?: throw Util.missingProperty("productName", "productName", reader),
        costInfo = costInfo ?: throw Util.missingProperty("costInfo", "costInfo", reader),
        businessType = businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
        stateAid = stateAid ?: throw Util.missingProperty("stateAid", "stateAid", reader),
        delayDuration = delayDuration ?: throw Util.missingProperty("delayDuration", "delayDuration", reader),
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
        ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
        productDescription = productDescription ?: throw Util.missingProperty("productDescription",
            "productDescription", reader),
        productShortDescription =
            productShortDescription ?: throw Util.missingProperty("productShortDescription",
            "productShortDescription", reader),
        ownerAddress = ownerAddress ?: throw Util.missingProperty("ownerAddress", "ownerAddress", reader),
        ownerPhone = ownerPhone ?: throw Util.missingProperty("ownerPhone", "ownerPhone", reader),
        needVehicleDetails = needVehicleDetails ?: throw Util.missingProperty("needVehicleDetails",
            "needVehicleDetails", reader),
        stornoAvailable = stornoAvailable ?: throw Util.missingProperty("stornoAvailable", "stornoAvailable",
            reader),
        marketable = marketable ?: throw Util.missingProperty("marketable", "marketable", reader),
        availableForCorporation = availableForCorporation ?:
            throw Util.missingProperty("availableForCorporation", "availableForCorporation", reader),
        greenWltProduct = greenWltProduct ?: throw Util.missingProperty("greenWltProduct", "greenWltProduct",
            reader),
        productUniquePrefix = productUniquePrefix ?:
            throw Util.missingProperty("productUniquePrefix", "productUniquePrefix", reader),
        tokenMaxDeviceChange = tokenMaxDeviceChange ?:
            throw Util.missingProperty("tokenMaxDeviceChange", "tokenMaxDeviceChange", reader),
        relatedTags = relatedTags ?: throw Util.missingProperty("relatedTags", "relatedTags", reader),
        validityInfo = validityInfo ?: throw Util.missingProperty("validityInfo", "validityInfo", reader),
        requiredIdentifiers = requiredIdentifiers ?: throw Util.missingProperty("requiredIdentifiers",
            "requiredIdentifiers", reader),
        facadeElements = facadeElements,
    )
  }

  /**
   * A null value is rejected outright; writing a nullable ProductDto requires the nullSafe wrapper
   * named in the message. Otherwise every property is written in options order, regardless of what
   * the object holds.
   */
  override fun toJson(writer: JsonWriter, value: ProductDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and values are emitted in pairs, and each name must be followed by exactly one value
    // before the next name is written.
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value.productName)
    writer.name("costInfo")
    doubleAdapter.toJson(writer, value.costInfo)
    writer.name("businessType")
    stringAdapter.toJson(writer, value.businessType)
    writer.name("stateAid")
    booleanAdapter.toJson(writer, value.stateAid)
    writer.name("delayDuration")
    intAdapter.toJson(writer, value.delayDuration)
    writer.name("ownerId")
    stringAdapter.toJson(writer, value.ownerId)
    writer.name("ownerName")
    stringAdapter.toJson(writer, value.ownerName)
    writer.name("productDescription")
    stringAdapter.toJson(writer, value.productDescription)
    writer.name("productShortDescription")
    stringAdapter.toJson(writer, value.productShortDescription)
    writer.name("ownerAddress")
    stringAdapter.toJson(writer, value.ownerAddress)
    writer.name("ownerPhone")
    stringAdapter.toJson(writer, value.ownerPhone)
    writer.name("needVehicleDetails")
    booleanAdapter.toJson(writer, value.needVehicleDetails)
    writer.name("stornoAvailable")
    booleanAdapter.toJson(writer, value.stornoAvailable)
    writer.name("marketable")
    booleanAdapter.toJson(writer, value.marketable)
    writer.name("availableForCorporation")
    booleanAdapter.toJson(writer, value.availableForCorporation)
    writer.name("greenWltProduct")
    booleanAdapter.toJson(writer, value.greenWltProduct)
    writer.name("productUniquePrefix")
    stringAdapter.toJson(writer, value.productUniquePrefix)
    writer.name("tokenMaxDeviceChange")
    intAdapter.toJson(writer, value.tokenMaxDeviceChange)
    writer.name("relatedTags")
    listOfTagDtoAdapter.toJson(writer, value.relatedTags)
    writer.name("validityInfo")
    validityInfoDtoAdapter.toJson(writer, value.validityInfo)
    writer.name("requiredIdentifiers")
    listOfRequiredIdentifierDtoAdapter.toJson(writer, value.requiredIdentifiers)
    writer.name("facadeElements")
    // A null list goes through the nullable adapter as a JSON null instead of throwing.
    nullableListOfFacadeElementDtoAdapter.toJson(writer, value.facadeElements)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name in Moshi error messages and debug output.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDto").append(')') }
}
