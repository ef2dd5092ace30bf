/*
 * Passes only empty or whitespace-only strings; any other value fails with an empty error list, so
 * it carries no message.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult

class BlankStringRule : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if (value.isBlank()) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(emptyList())
        }
}
