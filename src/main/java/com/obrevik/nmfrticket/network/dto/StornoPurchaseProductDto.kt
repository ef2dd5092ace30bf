/*
 * Wraps one purchase id as a JSON object that Moshi reads and writes.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StornoPurchaseProductDto(val purchaseId: String)
