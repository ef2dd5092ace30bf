/*
 * Accepts only dates that lie at least one full day before the current time.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult
import java.util.Date

class PastDateRule(private val context: () -> Context) : Rule<Date> {

    override fun validate(value: Date): ValidationResult =
        if (((Date().time - value.time) / (1000 * 60 * 60 * 24)) > 0) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(
                listOf(ValidationError(context().getString(R.string.validation_past_date)))
            )
        }
}
