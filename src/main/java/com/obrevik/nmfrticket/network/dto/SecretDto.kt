package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

/**
 * Network Data Transfer Object for a secret.
 *
 * Holds the animation type, the validity period and the image of the secret.
 */
@JsonClass(generateAdapter = true)
data class SecretDto(
    /** Type of animation */
    val animationType: String,
    /** Start of the validity period */
    val validFrom: String,
    /** End of the validity period */
    val validTo: String,
    /** Image of the secret */
    val image: String
)
