/*
 * Fails any empty or whitespace-only string with one R.string.validation_required error; the
 * Context is fetched from the lambda only when a failure is built.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class RequiredRule(private val context: () -> Context) : Rule<String> {

    override fun validate(value: String): ValidationResult =
        if (!value.isBlank()) ValidationResult.ValidationSucceeded
        else ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_required))))

}
