/*
 * Holds the email and password pair entered to log in.
 */
package com.obrevik.user.domain.model

data class LoginCredentials(
    val email: String,
    val password: String
)
