package com.obrevik.user.domain.model

/**
 * Result of a sign-up request: the id of the registration saga to poll.
 */
data class RegistrationResponse(val sagaId: String)
