/*
 * Request body for registration, with both password fields and the name fields required when
 * parsed from JSON.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter below fills returnUrl with "" when it is absent.
 */
@JsonClass(generateAdapter = true)
data class RegistrationDto(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "passwordAgain")
    val passwordAgain: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "returnUrl")
    val returnUrl: String = ""
)
