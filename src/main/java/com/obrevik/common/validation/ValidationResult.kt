/*
 * Failure carries its error list; success is a single shared object.
 */
package com.obrevik.common.validation

/**
 * The result of validation
 */
sealed class ValidationResult {
    data class ValidationFailed(val errors: List<ValidationError>) : ValidationResult()
    object ValidationSucceeded : ValidationResult()
}
