/*
 * Accepts a phone number made only of digits, with an optional leading plus, or a required one
 * when requirePlusSign is set.
 */
package com.obrevik.common.validation.rules

import android.content.Context
import com.obrevik.common.R
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult

class PhoneNumberFormatRule(
    private val context: () -> Context,
    private val requirePlusSign: Boolean = false
) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        if ((if (requirePlusSign) "\\+\\d*" else "\\+?\\d*").toRegex()
            .matches(value)
        ) {
            ValidationResult.ValidationSucceeded
        } else {
            ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.validation_phone_number))))
        }
}
