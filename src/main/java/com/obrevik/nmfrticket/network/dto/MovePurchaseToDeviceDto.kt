/*
 * Request body holding one purchaseId string, with a Moshi-generated JSON adapter.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovePurchaseToDeviceDto(val purchaseId: String)
