/*
 * Accepts a string exactly when value.isValidEmail() returns true; otherwise it fails with the
 * localized email message from string resources.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

/**
 * The Context lambda is called only when the failure message is built.
 */
class EmailRule(private val context: () -> Context) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if (value.isValidEmail()) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_email)))
            )
        }
}
