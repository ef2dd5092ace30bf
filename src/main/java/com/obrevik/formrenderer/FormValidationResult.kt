/*
 * Outcome of a field check; Invalid carries a message key string.
 */
package com.obrevik.formrenderer

sealed class FormValidationResult {
    object Valid : FormValidationResult()
    class Invalid(val message: String) : FormValidationResult()
}
