/*
 * Carries the email, password and names submitted to register a user.
 */
package com.obrevik.user.domain.model

data class RegistrationModel(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String
)
