/*
 * Requires a ticked checkbox: true passes, and false fails with one error whose text is read from
 * R.string.validation_terms_and_conditions when validation runs.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class TermsAndConditionsCheckboxRule(private val context: () -> Context) : Rule<Boolean> {

    /**
     * The value is the checkbox state; an unchecked box fails validation.
     */
    override fun validate(value: Boolean) = validateAccepted(value)

    /**
     * Public, so it also works without the Rule interface; validate returns exactly its result.
     */
    fun validateAccepted(value: Boolean): ValidationResult {
        return if (value) ValidationResult.ValidationSucceeded
        else ValidationResult.ValidationFailed(
            listOf(
                ValidationError(
                    context().getString(R.string.validation_terms_and_conditions)
                )
            )
        )
    }


}
