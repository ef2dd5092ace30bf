/*
 * Carries a balance as a Long read from the JSON balance key.
 */
package com.obrevik.cardservice.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Step2StopBalanceDto(
    @Json(name = "balance") val balance: Long,
)
