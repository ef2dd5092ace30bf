package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class RequiredNotNullRule(private val context: () -> Context) : Rule<Any?> {

    /**
     * Any non-null value passes, including an empty string or false. Only null gets R.string.validation_required_not_null.
     */
    override fun validate(value: Any?): ValidationResult =
        if (value != null) ValidationResult.ValidationSucceeded
        else ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_required_not_null))))

}
