/*
 * Accepts blank plate numbers; any other value may contain only ASCII letters, digits and hyphens,
 * or it fails with a localized message.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class LicensePlateNumberRule(private val context: () -> Context) : Rule<String> {
    /**
     * The * lets the pattern match an empty string, and matches requires the whole value to fit,
     * so a single space inside, as in "AB 123", fails.
     */
    private val plateNumberPattern: Regex = Regex("[a-zA-Z0-9\\-]*")
    override fun validate(value: String): ValidationResult =
        if (!value.isBlank() && !value.matches(plateNumberPattern)) {
            ValidationResult.ValidationFailed(
                listOf(
                    ValidationError(
                        context().getString(
                            R.string.validation_license_plate
                        )
                    )
                )
            )
        } else {
            ValidationResult.ValidationSucceeded
        }
}
