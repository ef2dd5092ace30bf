/*
 * Holds a required access token and refresh token as one value.
 */
package com.obrevik.supershop.domain.model

data class Tokens(
    val accessToken: String,
    val refreshToken: String
)
