package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class PositiveNumberRule(
    private val context: () -> Context,
    private val required: Boolean = false
) : Rule<String> {


    /**
     * Only strings that toInt accepts with a value above 0 pass. Zero, negatives, spaces, decimals
     * and values outside Int range fail with R.string.validation_positive_number, and so does blank input when not
     * required.
     */
    override fun validate(value: String): ValidationResult {
        if (required && value.isBlank()) {
            return ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_required))))
        }
        return try {
            if (value.toInt() > 0) {
                ValidationResult.ValidationSucceeded
            } else {
                ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_positive_number))))
            }
        } catch (exception: java.lang.NumberFormatException) {
            ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_positive_number))))
        }
    }

}
