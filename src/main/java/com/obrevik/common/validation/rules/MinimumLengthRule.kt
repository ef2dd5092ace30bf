/*
 * Requires at least minimumLength characters, but when isRequired is false it lets blank input
 * pass, so an optional field may stay empty.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class MinimumLengthRule(
    private val context: () -> Context,
    private val minimumLength: Int,
    private val isRequired: Boolean
) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        when {
            !isRequired && value.isBlank() ->
                ValidationResult.ValidationSucceeded
            value.length < minimumLength ->
                ValidationResult.ValidationFailed(
                    listOf(ValidationError(context().getString(R.string.validation_minimum_length, minimumLength)))
                )
            else ->
                ValidationResult.ValidationSucceeded
        }
}
