/*
 * Carries access and refresh tokens, token type and expiry, with a defaulted user type and an
 * optional user name.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Token(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val expiresIn: Int,
    var userType: String = "mobile",
    var userName:String? = ""
)
