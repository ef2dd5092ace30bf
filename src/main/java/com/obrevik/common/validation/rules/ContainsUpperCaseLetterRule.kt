/*
 * Checks that a string holds at least one uppercase letter and, when none is found, fails with a
 * localized message read from string resources.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

/**
 * The Context lambda is invoked only on the failure path, to read the message.
 */
class ContainsUpperCaseLetterRule(private val context: () -> Context) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if (value.matches(Regex(".*[A-Z].*"))) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(
                listOf(
                    ValidationError(
                        context().getString(
                        R.string.validation_upper_case_letter
                        )
                    )
                )
            )
        }
}
