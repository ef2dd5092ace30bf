package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class TermsAndConditionsCheckboxRule(private val context: () -> Context) : Rule<Any?> {

    /**
     * The value must be a non-null Boolean. Null or any other type makes the cast throw instead of
     * failing validation.
     */
    override fun validate(value: Any?) = validateAccepted(value as Boolean)

    fun validateAccepted(value: Boolean): ValidationResult {
        return if (value) ValidationResult.ValidationSucceeded
        else ValidationResult.ValidationFailed(
            listOf(
                ValidationError(
                    context().getString(R.string.j0)
                )
            )
        )
    }


}
