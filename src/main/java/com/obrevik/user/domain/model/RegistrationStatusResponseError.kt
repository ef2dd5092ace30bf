/*
 * Error details for a registration status, where every field may be null.
 */
package com.obrevik.user.domain.model

data class RegistrationStatusResponseError(val correlationId: String?, val functionCode: String?, val messages: List<String>?)
