/*
 * Pairs an access token with the user id it belongs to.
 */
package com.obrevik.common.user.domain.model

data class GuestToken(
    val accessToken: String,
    val userId: String
)
