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

    private val options: JsonReader.Options = JsonReader.Options.of("purchaseId", "tokenId", "productId", "productName", "costInfo", "businessType", "stateAid", "delayDuration", "ownerId", "ownerName", "productDescription", "productShortDescription", "ownerAddress", "ownerPhone", "needVehicleDetails", "productStatus", "ticketUsageIndex", "validityStart", "validityEnd", "usabilityEnd", "purchaseDate", "comfortCost", "storno", "stornoDate", "reseller", "correctedCost", "plateNumber", "usedToday", "stornoAvailable", "deviceName", "lastEntryPointName", "remainingDeviceChange", "accountId", "marketable", "availableForCorporation", "greenWltProduct", "productUniquePrefix", "tokenMaxDeviceChange", "relatedTags", "validityInfo", "requiredIdentifier", "facadeElements")

    private val adapter0: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseId")
    private val adapter1: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "tokenId")
    private val adapter2: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val adapter3: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productName")
    private val adapter4: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "costInfo")
    private val adapter5: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "businessType")
    private val adapter6: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "stateAid")
    private val adapter7: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "delayDuration")
    private val adapter8: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerId")
    private val adapter9: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerName")
    private val adapter10: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productDescription")
    private val adapter11: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productShortDescription")
    private val adapter12: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "ownerAddress")
    private val adapter13: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "ownerPhone")
    private val adapter14: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "needVehicleDetails")
    private val adapter15: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productStatus")
    private val adapter16: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticketUsageIndex")
    private val adapter17: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "validityStart")
    private val adapter18: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "validityEnd")
    private val adapter19: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityEnd")
    private val adapter20: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "purchaseDate")
    private val adapter21: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "comfortCost")
    private val adapter22: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "storno")
    private val adapter23: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "stornoDate")
    private val adapter24: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reseller")
    private val adapter25: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "correctedCost")
    private val adapter26: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "plateNumber")
    private val adapter27: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "usedToday")
    private val adapter28: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "stornoAvailable")
    private val adapter29: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "deviceName")
    private val adapter30: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "lastEntryPointName")
    private val adapter31: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingDeviceChange")
    private val adapter32: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "accountId")
    private val adapter33: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "marketable")
    private val adapter34: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "availableForCorporation")
    private val adapter35: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "greenWltProduct")
    private val adapter36: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType, emptySet(), "productUniquePrefix")
    private val adapter37: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tokenMaxDeviceChange")
    private val adapter38: JsonAdapter<List<TagDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TagDto::class.java), emptySet(), "relatedTags")
    private val adapter39: JsonAdapter<ValidityInfoDto> = moshi.adapter(ValidityInfoDto::class.java, emptySet(), "validityInfo")
    private val adapter40: JsonAdapter<IdentifierDto> = moshi.adapter(IdentifierDto::class.java, emptySet(), "requiredIdentifier")
    private val adapter41: JsonAdapter<List<FacadeElementDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, FacadeElementDto::class.java), emptySet(), "facadeElements")

    override fun toString(): String = "GeneratedJsonAdapter(PurchasedProductDto)"

    override fun fromJson(reader: JsonReader): PurchasedProductDto {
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
            when (reader.selectName(options)) {
                0 -> purchaseId = adapter0.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                1 -> tokenId = adapter1.fromJson(reader)
                2 -> productId = adapter2.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                3 -> productName = adapter3.fromJson(reader) ?: throw Util.unexpectedNull("productName", "productName", reader)
                4 -> costInfo = adapter4.fromJson(reader) ?: throw Util.unexpectedNull("costInfo", "costInfo", reader)
                5 -> businessType = adapter5.fromJson(reader) ?: throw Util.unexpectedNull("businessType", "businessType", reader)
                6 -> stateAid = adapter6.fromJson(reader) ?: throw Util.unexpectedNull("stateAid", "stateAid", reader)
                7 -> delayDuration = adapter7.fromJson(reader)
                8 -> ownerId = adapter8.fromJson(reader) ?: throw Util.unexpectedNull("ownerId", "ownerId", reader)
                9 -> ownerName = adapter9.fromJson(reader) ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
                10 -> productDescription = adapter10.fromJson(reader) ?: throw Util.unexpectedNull("productDescription", "productDescription", reader)
                11 -> productShortDescription = adapter11.fromJson(reader) ?: throw Util.unexpectedNull("productShortDescription", "productShortDescription", reader)
                12 -> ownerAddress = adapter12.fromJson(reader)
                13 -> ownerPhone = adapter13.fromJson(reader)
                14 -> needVehicleDetails = adapter14.fromJson(reader) ?: throw Util.unexpectedNull("needVehicleDetails", "needVehicleDetails", reader)
                15 -> productStatus = adapter15.fromJson(reader) ?: throw Util.unexpectedNull("productStatus", "productStatus", reader)
                16 -> ticketUsageIndex = adapter16.fromJson(reader) ?: throw Util.unexpectedNull("ticketUsageIndex", "ticketUsageIndex", reader)
                17 -> validityStart = adapter17.fromJson(reader)
                18 -> validityEnd = adapter18.fromJson(reader)
                19 -> usabilityEnd = adapter19.fromJson(reader) ?: throw Util.unexpectedNull("usabilityEnd", "usabilityEnd", reader)
                20 -> purchaseDate = adapter20.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate", "purchaseDate", reader)
                21 -> comfortCost = adapter21.fromJson(reader)
                22 -> storno = adapter22.fromJson(reader) ?: throw Util.unexpectedNull("storno", "storno", reader)
                23 -> stornoDate = adapter23.fromJson(reader)
                24 -> reseller = adapter24.fromJson(reader) ?: throw Util.unexpectedNull("reseller", "reseller", reader)
                25 -> correctedCost = adapter25.fromJson(reader)
                26 -> plateNumber = adapter26.fromJson(reader)
                27 -> usedToday = adapter27.fromJson(reader) ?: throw Util.unexpectedNull("usedToday", "usedToday", reader)
                28 -> stornoAvailable = adapter28.fromJson(reader) ?: throw Util.unexpectedNull("stornoAvailable", "stornoAvailable", reader)
                29 -> deviceName = adapter29.fromJson(reader)
                30 -> lastEntryPointName = adapter30.fromJson(reader)
                31 -> remainingDeviceChange = adapter31.fromJson(reader)
                32 -> accountId = adapter32.fromJson(reader)
                33 -> marketable = adapter33.fromJson(reader) ?: throw Util.unexpectedNull("marketable", "marketable", reader)
                34 -> availableForCorporation = adapter34.fromJson(reader) ?: throw Util.unexpectedNull("availableForCorporation", "availableForCorporation", reader)
                35 -> greenWltProduct = adapter35.fromJson(reader) ?: throw Util.unexpectedNull("greenWltProduct", "greenWltProduct", reader)
                36 -> productUniquePrefix = adapter36.fromJson(reader)
                37 -> tokenMaxDeviceChange = adapter37.fromJson(reader) ?: throw Util.unexpectedNull("tokenMaxDeviceChange", "tokenMaxDeviceChange", reader)
                38 -> relatedTags = adapter38.fromJson(reader) ?: throw Util.unexpectedNull("relatedTags", "relatedTags", reader)
                39 -> validityInfo = adapter39.fromJson(reader)
                40 -> requiredIdentifier = adapter40.fromJson(reader)
                41 -> facadeElements = adapter41.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("purchaseId")
        adapter0.toJson(writer, value_.purchaseId)
        writer.name("tokenId")
        adapter1.nullSafe().toJson(writer, value_.tokenId)
        writer.name("productId")
        adapter2.toJson(writer, value_.productId)
        writer.name("productName")
        adapter3.toJson(writer, value_.productName)
        writer.name("costInfo")
        adapter4.toJson(writer, value_.costInfo)
        writer.name("businessType")
        adapter5.toJson(writer, value_.businessType)
        writer.name("stateAid")
        adapter6.toJson(writer, value_.stateAid)
        writer.name("delayDuration")
        adapter7.nullSafe().toJson(writer, value_.delayDuration)
        writer.name("ownerId")
        adapter8.toJson(writer, value_.ownerId)
        writer.name("ownerName")
        adapter9.toJson(writer, value_.ownerName)
        writer.name("productDescription")
        adapter10.toJson(writer, value_.productDescription)
        writer.name("productShortDescription")
        adapter11.toJson(writer, value_.productShortDescription)
        writer.name("ownerAddress")
        adapter12.nullSafe().toJson(writer, value_.ownerAddress)
        writer.name("ownerPhone")
        adapter13.nullSafe().toJson(writer, value_.ownerPhone)
        writer.name("needVehicleDetails")
        adapter14.toJson(writer, value_.needVehicleDetails)
        writer.name("productStatus")
        adapter15.toJson(writer, value_.productStatus)
        writer.name("ticketUsageIndex")
        adapter16.toJson(writer, value_.ticketUsageIndex)
        writer.name("validityStart")
        adapter17.nullSafe().toJson(writer, value_.validityStart)
        writer.name("validityEnd")
        adapter18.nullSafe().toJson(writer, value_.validityEnd)
        writer.name("usabilityEnd")
        adapter19.toJson(writer, value_.usabilityEnd)
        writer.name("purchaseDate")
        adapter20.toJson(writer, value_.purchaseDate)
        writer.name("comfortCost")
        adapter21.nullSafe().toJson(writer, value_.comfortCost)
        writer.name("storno")
        adapter22.toJson(writer, value_.storno)
        writer.name("stornoDate")
        adapter23.nullSafe().toJson(writer, value_.stornoDate)
        writer.name("reseller")
        adapter24.toJson(writer, value_.reseller)
        writer.name("correctedCost")
        adapter25.nullSafe().toJson(writer, value_.correctedCost)
        writer.name("plateNumber")
        adapter26.nullSafe().toJson(writer, value_.plateNumber)
        writer.name("usedToday")
        adapter27.toJson(writer, value_.usedToday)
        writer.name("stornoAvailable")
        adapter28.toJson(writer, value_.stornoAvailable)
        writer.name("deviceName")
        adapter29.nullSafe().toJson(writer, value_.deviceName)
        writer.name("lastEntryPointName")
        adapter30.nullSafe().toJson(writer, value_.lastEntryPointName)
        writer.name("remainingDeviceChange")
        adapter31.nullSafe().toJson(writer, value_.remainingDeviceChange)
        writer.name("accountId")
        adapter32.nullSafe().toJson(writer, value_.accountId)
        writer.name("marketable")
        adapter33.toJson(writer, value_.marketable)
        writer.name("availableForCorporation")
        adapter34.toJson(writer, value_.availableForCorporation)
        writer.name("greenWltProduct")
        adapter35.toJson(writer, value_.greenWltProduct)
        writer.name("productUniquePrefix")
        adapter36.nullSafe().toJson(writer, value_.productUniquePrefix)
        writer.name("tokenMaxDeviceChange")
        adapter37.toJson(writer, value_.tokenMaxDeviceChange)
        writer.name("relatedTags")
        adapter38.toJson(writer, value_.relatedTags)
        writer.name("validityInfo")
        adapter39.nullSafe().toJson(writer, value_.validityInfo)
        writer.name("requiredIdentifier")
        adapter40.nullSafe().toJson(writer, value_.requiredIdentifier)
        writer.name("facadeElements")
        adapter41.nullSafe().toJson(writer, value_.facadeElements)
        writer.endObject()
    }
}
