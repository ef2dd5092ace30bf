package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

/**
 * Network Data Transfer Object for the response to a validation by user.
 *
 * Contains the product details, a new token ID, a timestamp and the current secret.
 */
@JsonClass(generateAdapter = true)
data class ValidationByUserResponseDto(
    /** Details of the purchased product */
    val productDetail: PurchasedProductDto,
    /** New token ID */
    val newTokenId: String,
    /** Timestamp of the response */
    val timestamp: String,
    /** Current secret */
    val currentSecret: SecretDto,
)
