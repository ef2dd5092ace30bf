/*
 * Pairs a registration status and saga ID with an optional error.
 */
package com.obrevik.user.domain.model

data class RegistrationStatusResponse(val status: RegistrationStatus, val sagaId: String, val error: RegistrationStatusResponseError?)
