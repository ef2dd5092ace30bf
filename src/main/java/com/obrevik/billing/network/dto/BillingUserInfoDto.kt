/*
 * JSON body that splits billing entries into a personal list and a company list, both required.
 */
package com.obrevik.billing.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingUserInfoDto(
    @Json(name = "personalBillingInfo") val personalBillingInfo: List<BillingInformationDto>,
    @Json(name = "companyBillingInfo") val companyBillingInfo: List<BillingInformationDto>
)
