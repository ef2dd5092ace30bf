/*
 * Fails strings longer than maximumLength and inserts that limit into the localized message from
 * resources.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class MaximumLengthRule(private val context: () -> Context, private val maximumLength: Int) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if (value.length > maximumLength) {
            ValidationResult.ValidationFailed(
                listOf(
                    ValidationError(
                        context().getString(
                            R.string.validation_maximum_length,
                            maximumLength
                        )
                    )
                )
            )
        } else {
            ValidationResult.ValidationSucceeded
        }
}
