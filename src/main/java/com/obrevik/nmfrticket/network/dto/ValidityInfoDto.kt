/*
 * Holds the thirteen non-nullable validity settings of a product as read from JSON. toValidityInfo
 * copies them positionally into the domain ValidityInfo.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.ValidityInfo
import com.squareup.moshi.JsonClass

/** How long and from when a product is valid. */
@JsonClass(generateAdapter = true)
data class ValidityInfoDto(
    val timeBased: Boolean,
    val timeBasedData: String,
    val timeBasedValue: Int,
    val quantityBased: Boolean,
    val quantityValue: Long,
    val usabilityData: String,
    val usabilityValue: String,
    val validityStartType: String,
    val validityEndType: String,
    val presaleDays: Int,
    val fixType: String,
    val distanceBased: Boolean,
    val hasEvalField: Boolean,
)

/**
 * Arguments pass by position, so their order must match ValidityInfo's constructor. Swapping two
 * same-typed ones, such as two of the String fields, would still compile.
 */
fun ValidityInfoDto.toValidityInfo(): ValidityInfo = ValidityInfo(
    timeBased, timeBasedData, timeBasedValue, quantityBased, quantityValue, usabilityData, usabilityValue,
    validityStartType, validityEndType, presaleDays, fixType, distanceBased, hasEvalField,
)
