/*
 * Fails unless the value equals the string currently returned by stringProvider, and reports the
 * passwords-match message from resources.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class MatchPasswordRule(
    private val context: () -> Context,
    private val stringProvider: () -> String
) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if (value == stringProvider()) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_passwords_match)))
            )
        }
}
