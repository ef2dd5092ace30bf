/*
 * Bundles purchase id, token id and code into one JSON object through Moshi.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationByUserDto(val purchaseId: String, val tokenId: String, val code: String)
