package com.obrevik.common.validation

/**
 * One failed rule, with the message shown to the user.
 */
data class ValidationError(val message: String)
