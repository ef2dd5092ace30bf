/*
 * Describes a product as delivered in JSON, with its owner, price, flags, tags, validity and
 * required identifiers; the annotation asks Moshi to generate its adapter.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

/**
 * Only facadeElements is nullable, so every other property needs a non-null value when the object
 * is built.
 */
@JsonClass(generateAdapter = true)
data class ProductDto(
    val productId: String,
    val productName: String,
    val costInfo: Double,
    val businessType: String,
    val stateAid: Boolean,
    val delayDuration: Int,
    val ownerId: String,
    val ownerName: String,
    val productDescription: String,
    val productShortDescription: String,
    val ownerAddress: String,
    val ownerPhone: String,
    val needVehicleDetails: Boolean,
    val stornoAvailable: Boolean,
    val marketable: Boolean,
    val availableForCorporation: Boolean,
    val greenWltProduct: Boolean,
    val productUniquePrefix: String,
    val tokenMaxDeviceChange: Int,
    val relatedTags: List<TagDto>,
    val validityInfo: ValidityInfoDto,
    val requiredIdentifiers: List<RequiredIdentifierDto>,
    val facadeElements: List<FacadeElementDto>?
)
