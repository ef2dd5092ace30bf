/*
 * Reads and writes PurchasedProductDto JSON with 42 properties. Of these, 24 are required and 18
 * may be null or absent. fromJson reads keys in any order, stores each value in a nullable local
 * through an adapter fetched once at construction, and skips unknown keys. After the object
 * closes, it passes the locals to the constructor. That is where absent required values are
 * reported. toJson writes every name in table order, sending each optional value through a
 * nullSafe wrapper.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for PurchasedProductDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class PurchasedProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchasedProductDto>() {

    /**
     * This list has 42 names, indexed 0 to 41. The index of each name is the when branch that
     * stores it, so purchaseId is 0, storno is 22 and facadeElements is 41. Inserting a name in
     * the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseId", "tokenId", "productId", "productName", "costInfo", "businessType", "stateAid", "delayDuration", "ownerId", "ownerName", "productDescription", "productShortDescription", "ownerAddress", "ownerPhone", "needVehicleDetails", "productStatus", "ticketUsageIndex", "validityStart", "validityEnd", "usabilityEnd", "purchaseDate", "comfortCost", "storno", "stornoDate", "reseller", "correctedCost", "plateNumber", "usedToday", "stornoAvailable", "deviceName", "lastEntryPointName", "remainingDeviceChange", "accountId", "marketable", "availableForCorporation", "greenWltProduct", "productUniquePrefix", "tokenMaxDeviceChange", "relatedTags", "validityInfo", "requiredIdentifier", "facadeElements")

    /**
     * All of these adapters are resolved when the adapter is constructed. If the Moshi instance
     * has no adapter for one of the types, construction throws before any JSON is read.
     */
    private val purchaseIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseId")
    /**
     * tokenId is one of the optional values, so a null read here is kept rather than rejected.
     */
    private val tokenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "tokenId")
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val productNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productName")
    /**
     * costInfo is a required Double. A JSON number such as 12 or 12.5 is read as a Double.
     */
    private val costInfoAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "costInfo")
    private val businessTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "businessType")
    /**
     * stateAid is the first of several required Boolean flags. A JSON string such as "true" is
     * rejected by the reader rather than converted.
     */
    private val stateAidAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "stateAid")
    /**
     * delayDuration uses a boxed Long because it is optional. A fractional number such as 1.5 is
     * rejected by the reader.
     */
    private val delayDurationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "delayDuration")
    private val ownerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerId")
    private val ownerNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerName")
    private val productDescriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productDescription")
    private val productShortDescriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productShortDescription")
    /**
     * ownerAddress and ownerPhone are optional, unlike ownerId and ownerName.
     */
    private val ownerAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "ownerAddress")
    private val ownerPhoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "ownerPhone")
    private val needVehicleDetailsAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "needVehicleDetails")
    private val productStatusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productStatus")
    private val ticketUsageIndexAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticketUsageIndex")
    /**
     * validityStart and validityEnd are optional. usabilityEnd, on the next lines, is required.
     */
    private val validityStartAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "validityStart")
    private val validityEndAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "validityEnd")
    private val usabilityEndAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityEnd")
    private val purchaseDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseDate")
    /**
     * comfortCost is an optional Long, and so is correctedCost below.
     */
    private val comfortCostAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "comfortCost")
    private val stornoAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "storno")
    /**
     * stornoDate is optional, while the storno flag above it is required.
     */
    private val stornoDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "stornoDate")
    private val resellerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reseller")
    private val correctedCostAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "correctedCost")
    private val plateNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "plateNumber")
    private val usedTodayAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "usedToday")
    private val stornoAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "stornoAvailable")
    private val deviceNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "deviceName")
    private val lastEntryPointNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "lastEntryPointName")
    /**
     * remainingDeviceChange is an optional Long. tokenMaxDeviceChange, further down, is a required
     * Long.
     */
    private val remainingDeviceChangeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingDeviceChange")
    private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "accountId")
    private val marketableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "marketable")
    private val availableForCorporationAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "availableForCorporation")
    private val greenWltProductAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "greenWltProduct")
    private val productUniquePrefixAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "productUniquePrefix")
    private val tokenMaxDeviceChangeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tokenMaxDeviceChange")
    /**
     * relatedTags is a list of TagDto built as a parameterized type. Each element is read by the
     * Moshi instance's adapter for TagDto.
     */
    private val relatedTagsAdapter: JsonAdapter<List<TagDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TagDto::class.java), emptySet(), "relatedTags")
    /**
     * validityInfo, requiredIdentifier and facadeElements are nested objects or lists. All three
     * are optional.
     */
    private val validityInfoAdapter: JsonAdapter<ValidityInfoDto> = moshi.adapter(ValidityInfoDto::class.java, emptySet(), "validityInfo")
    /**
     * This property is read with the IdentifierDto adapter, the same type PurchaseProductDto uses.
     */
    private val requiredIdentifierAdapter: JsonAdapter<IdentifierDto> = moshi.adapter(IdentifierDto::class.java, emptySet(), "requiredIdentifier")
    private val facadeElementsAdapter: JsonAdapter<List<FacadeElementDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, FacadeElementDto::class.java), emptySet(), "facadeElements")

    override fun toString(): String = "GeneratedJsonAdapter(PurchasedProductDto)"

    override fun fromJson(reader: JsonReader): PurchasedProductDto {
        // Each local starts as null, meaning the key has not been seen. If a key appears twice,
        // the later value replaces the earlier one.
        var purchaseId: String? = null
        var tokenId: String? = null
        var productId: String? = null
        var productName: String? = null
        var costInfo: Double? = null
        var businessType: String? = null
        var stateAid: Boolean? = null
        var delayDuration: Long? = null
        var ownerId: String? = null
        var ownerName: String? = null
        var productDescription: String? = null
        var productShortDescription: String? = null
        var ownerAddress: String? = null
        var ownerPhone: String? = null
        var needVehicleDetails: Boolean? = null
        var productStatus: String? = null
        var ticketUsageIndex: String? = null
        var validityStart: String? = null
        var validityEnd: String? = null
        var usabilityEnd: String? = null
        var purchaseDate: String? = null
        var comfortCost: Long? = null
        var storno: Boolean? = null
        var stornoDate: String? = null
        var reseller: String? = null
        var correctedCost: Long? = null
        var plateNumber: String? = null
        var usedToday: Boolean? = null
        var stornoAvailable: Boolean? = null
        var deviceName: String? = null
        var lastEntryPointName: String? = null
        var remainingDeviceChange: Long? = null
        var accountId: String? = null
        var marketable: Boolean? = null
        var availableForCorporation: Boolean? = null
        var greenWltProduct: Boolean? = null
        var productUniquePrefix: String? = null
        var tokenMaxDeviceChange: Long? = null
        var relatedTags: List<TagDto>? = null
        var validityInfo: ValidityInfoDto? = null
        var requiredIdentifier: IdentifierDto? = null
        var facadeElements: List<FacadeElementDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                // A required property given an explicit JSON null fails at once with a
                // JsonDataException. For example, "purchaseId": null is reported with the reader's
                // path.
                0 -> purchaseId = purchaseIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                // For optional properties like tokenId, an explicit null and an absent key end the
                // same way, with tokenId null.
                1 -> tokenId = tokenIdAdapter.fromJson(reader)
                2 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                3 -> productName = productNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName", "productName", reader)
                // costInfo accepts any JSON number, while the Long properties accept only whole
                // numbers.
                4 -> costInfo = costInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costInfo", "costInfo", reader)
                5 -> businessType = businessTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessType", "businessType", reader)
                6 -> stateAid = stateAidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateAid", "stateAid", reader)
                // delayDuration takes no null check because the DTO allows it to be null.
                7 -> delayDuration = delayDurationAdapter.fromJson(reader)
                8 -> ownerId = ownerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId", "ownerId", reader)
                9 -> ownerName = ownerNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
                10 -> productDescription = productDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productDescription", "productDescription", reader)
                11 -> productShortDescription = productShortDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productShortDescription", "productShortDescription", reader)
                // ownerAddress and ownerPhone stay null when absent or null, without error.
                12 -> ownerAddress = ownerAddressAdapter.fromJson(reader)
                13 -> ownerPhone = ownerPhoneAdapter.fromJson(reader)
                14 -> needVehicleDetails = needVehicleDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needVehicleDetails", "needVehicleDetails", reader)
                15 -> productStatus = productStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productStatus", "productStatus", reader)
                16 -> ticketUsageIndex = ticketUsageIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketUsageIndex", "ticketUsageIndex", reader)
                // validityStart and validityEnd are read independently; nothing checks one against
                // the other.
                17 -> validityStart = validityStartAdapter.fromJson(reader)
                18 -> validityEnd = validityEndAdapter.fromJson(reader)
                19 -> usabilityEnd = usabilityEndAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usabilityEnd", "usabilityEnd", reader)
                20 -> purchaseDate = purchaseDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate", "purchaseDate", reader)
                21 -> comfortCost = comfortCostAdapter.fromJson(reader)
                // storno and stornoDate are checked independently, so storno true with no
                // stornoDate is accepted.
                22 -> storno = stornoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storno", "storno", reader)
                23 -> stornoDate = stornoDateAdapter.fromJson(reader)
                24 -> reseller = resellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reseller", "reseller", reader)
                25 -> correctedCost = correctedCostAdapter.fromJson(reader)
                26 -> plateNumber = plateNumberAdapter.fromJson(reader)
                27 -> usedToday = usedTodayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedToday", "usedToday", reader)
                28 -> stornoAvailable = stornoAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stornoAvailable", "stornoAvailable", reader)
                29 -> deviceName = deviceNameAdapter.fromJson(reader)
                30 -> lastEntryPointName = lastEntryPointNameAdapter.fromJson(reader)
                // remainingDeviceChange may be null, while tokenMaxDeviceChange on branch 37 must
                // be a non-null number.
                31 -> remainingDeviceChange = remainingDeviceChangeAdapter.fromJson(reader)
                32 -> accountId = accountIdAdapter.fromJson(reader)
                33 -> marketable = marketableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketable", "marketable", reader)
                34 -> availableForCorporation = availableForCorporationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableForCorporation", "availableForCorporation", reader)
                35 -> greenWltProduct = greenWltProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greenWltProduct", "greenWltProduct", reader)
                36 -> productUniquePrefix = productUniquePrefixAdapter.fromJson(reader)
                37 -> tokenMaxDeviceChange = tokenMaxDeviceChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenMaxDeviceChange", "tokenMaxDeviceChange", reader)
                // An empty array is accepted as an empty relatedTags list. A null or missing array
                // is rejected.
                38 -> relatedTags = relatedTagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedTags", "relatedTags", reader)
                39 -> validityInfo = validityInfoAdapter.fromJson(reader)
                40 -> requiredIdentifier = requiredIdentifierAdapter.fromJson(reader)
                // facadeElements stays null when absent, unlike relatedTags.
                41 -> facadeElements = facadeElementsAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // whole value are skipped. For example, "newField": {"a": 1} is dropped
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means malformed or truncated input fails here, before any
        // required-property checks.
        reader.endObject()
        // The required values are checked in argument order, left to right, and the first absent
        // one throws. If both productName and reseller are missing, the exception names
        // productName only.
        return PurchasedProductDto(
            purchaseId = purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader),
            tokenId = tokenId,
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            productName = productName ?: throw Util.missingProperty("productName", "productName", reader),
            costInfo = costInfo ?: throw Util.missingProperty("costInfo", "costInfo", reader),
            businessType = businessType ?: throw Util.missingProperty("businessType", "businessType", reader),
            stateAid = stateAid ?: throw Util.missingProperty("stateAid", "stateAid", reader),
            delayDuration = delayDuration,
            ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
            ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
            productDescription = productDescription ?: throw Util.missingProperty("productDescription", "productDescription", reader),
            productShortDescription = productShortDescription ?: throw Util.missingProperty("productShortDescription", "productShortDescription", reader),
            ownerAddress = ownerAddress,
            ownerPhone = ownerPhone,
            needVehicleDetails = needVehicleDetails ?: throw Util.missingProperty("needVehicleDetails", "needVehicleDetails", reader),
            productStatus = productStatus ?: throw Util.missingProperty("productStatus", "productStatus", reader),
            ticketUsageIndex = ticketUsageIndex ?: throw Util.missingProperty("ticketUsageIndex", "ticketUsageIndex", reader),
            validityStart = validityStart,
            validityEnd = validityEnd,
            usabilityEnd = usabilityEnd ?: throw Util.missingProperty("usabilityEnd", "usabilityEnd", reader),
            purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchaseDate", reader),
            comfortCost = comfortCost,
            storno = storno ?: throw Util.missingProperty("storno", "storno", reader),
            stornoDate = stornoDate,
            reseller = reseller ?: throw Util.missingProperty("reseller", "reseller", reader),
            correctedCost = correctedCost,
            plateNumber = plateNumber,
            usedToday = usedToday ?: throw Util.missingProperty("usedToday", "usedToday", reader),
            stornoAvailable = stornoAvailable ?: throw Util.missingProperty("stornoAvailable", "stornoAvailable", reader),
            deviceName = deviceName,
            lastEntryPointName = lastEntryPointName,
            remainingDeviceChange = remainingDeviceChange,
            accountId = accountId,
            marketable = marketable ?: throw Util.missingProperty("marketable", "marketable", reader),
            availableForCorporation = availableForCorporation ?: throw Util.missingProperty("availableForCorporation", "availableForCorporation", reader),
            greenWltProduct = greenWltProduct ?: throw Util.missingProperty("greenWltProduct", "greenWltProduct", reader),
            productUniquePrefix = productUniquePrefix,
            tokenMaxDeviceChange = tokenMaxDeviceChange ?: throw Util.missingProperty("tokenMaxDeviceChange", "tokenMaxDeviceChange", reader),
            relatedTags = relatedTags ?: throw Util.missingProperty("relatedTags", "relatedTags", reader),
            validityInfo = validityInfo,
            requiredIdentifier = requiredIdentifier,
            facadeElements = facadeElements,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchasedProductDto?) {
        // The top-level DTO must be non-null; wrap this adapter with nullSafe to write nullable
        // values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All 42 names are written in the same order as the options table.
        writer.beginObject()
        writer.name("purchaseId")
        purchaseIdAdapter.toJson(writer, value_.purchaseId)
        writer.name("tokenId")
        // The nullSafe wrapper writes a JSON null for a null tokenId. Whether that name then
        // appears in the output depends on the writer's serializeNulls setting.
        tokenIdAdapter.nullSafe().toJson(writer, value_.tokenId)
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        productNameAdapter.toJson(writer, value_.productName)
        writer.name("costInfo")
        // Required values such as costInfo go straight to their adapters, since the DTO guarantees
        // them non-null.
        costInfoAdapter.toJson(writer, value_.costInfo)
        writer.name("businessType")
        businessTypeAdapter.toJson(writer, value_.businessType)
        writer.name("stateAid")
        stateAidAdapter.toJson(writer, value_.stateAid)
        writer.name("delayDuration")
        // delayDuration is the first optional number written; comfortCost, correctedCost and
        // remainingDeviceChange follow the same null handling.
        delayDurationAdapter.nullSafe().toJson(writer, value_.delayDuration)
        writer.name("ownerId")
        ownerIdAdapter.toJson(writer, value_.ownerId)
        writer.name("ownerName")
        ownerNameAdapter.toJson(writer, value_.ownerName)
        writer.name("productDescription")
        productDescriptionAdapter.toJson(writer, value_.productDescription)
        writer.name("productShortDescription")
        productShortDescriptionAdapter.toJson(writer, value_.productShortDescription)
        writer.name("ownerAddress")
        ownerAddressAdapter.nullSafe().toJson(writer, value_.ownerAddress)
        writer.name("ownerPhone")
        ownerPhoneAdapter.nullSafe().toJson(writer, value_.ownerPhone)
        writer.name("needVehicleDetails")
        needVehicleDetailsAdapter.toJson(writer, value_.needVehicleDetails)
        writer.name("productStatus")
        productStatusAdapter.toJson(writer, value_.productStatus)
        writer.name("ticketUsageIndex")
        ticketUsageIndexAdapter.toJson(writer, value_.ticketUsageIndex)
        writer.name("validityStart")
        // validityStart and validityEnd are written as nullable strings, each independently.
        validityStartAdapter.nullSafe().toJson(writer, value_.validityStart)
        writer.name("validityEnd")
        validityEndAdapter.nullSafe().toJson(writer, value_.validityEnd)
        writer.name("usabilityEnd")
        usabilityEndAdapter.toJson(writer, value_.usabilityEnd)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, value_.purchaseDate)
        writer.name("comfortCost")
        comfortCostAdapter.nullSafe().toJson(writer, value_.comfortCost)
        writer.name("storno")
        stornoAdapter.toJson(writer, value_.storno)
        writer.name("stornoDate")
        // stornoDate is written as null when absent, even if storno is true.
        stornoDateAdapter.nullSafe().toJson(writer, value_.stornoDate)
        writer.name("reseller")
        resellerAdapter.toJson(writer, value_.reseller)
        writer.name("correctedCost")
        correctedCostAdapter.nullSafe().toJson(writer, value_.correctedCost)
        writer.name("plateNumber")
        plateNumberAdapter.nullSafe().toJson(writer, value_.plateNumber)
        writer.name("usedToday")
        usedTodayAdapter.toJson(writer, value_.usedToday)
        writer.name("stornoAvailable")
        stornoAvailableAdapter.toJson(writer, value_.stornoAvailable)
        writer.name("deviceName")
        deviceNameAdapter.nullSafe().toJson(writer, value_.deviceName)
        writer.name("lastEntryPointName")
        lastEntryPointNameAdapter.nullSafe().toJson(writer, value_.lastEntryPointName)
        writer.name("remainingDeviceChange")
        remainingDeviceChangeAdapter.nullSafe().toJson(writer, value_.remainingDeviceChange)
        writer.name("accountId")
        accountIdAdapter.nullSafe().toJson(writer, value_.accountId)
        writer.name("marketable")
        marketableAdapter.toJson(writer, value_.marketable)
        writer.name("availableForCorporation")
        availableForCorporationAdapter.toJson(writer, value_.availableForCorporation)
        writer.name("greenWltProduct")
        greenWltProductAdapter.toJson(writer, value_.greenWltProduct)
        writer.name("productUniquePrefix")
        productUniquePrefixAdapter.nullSafe().toJson(writer, value_.productUniquePrefix)
        writer.name("tokenMaxDeviceChange")
        // tokenMaxDeviceChange is required, so it is written directly as a number.
        tokenMaxDeviceChangeAdapter.toJson(writer, value_.tokenMaxDeviceChange)
        writer.name("relatedTags")
        // relatedTags is always written as an array, which may be empty.
        relatedTagsAdapter.toJson(writer, value_.relatedTags)
        writer.name("validityInfo")
        validityInfoAdapter.nullSafe().toJson(writer, value_.validityInfo)
        writer.name("requiredIdentifier")
        requiredIdentifierAdapter.nullSafe().toJson(writer, value_.requiredIdentifier)
        writer.name("facadeElements")
        // facadeElements, the last optional value, is written as null or as an array.
        facadeElementsAdapter.nullSafe().toJson(writer, value_.facadeElements)
        writer.endObject()
    }
}
