/*
 * Validation rule that accepts a card number when its digits, once every non-digit is stripped,
 * pass the Luhn check.
 */
package com.obrevik.supershop.util

import android.content.Context
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult
import com.obrevik.supershop.R

class SuperShopCardNumberRule(private val context: () -> Context) : Rule<String> {

    /**
     * The context lambda is invoked only on failure, to fetch the message; input with no digits
     * always fails.
     */
    override fun validate(value: String) = when {
        isValidLuhn(stripNonDigits(value)) -> ValidationResult.ValidationSucceeded
        else -> ValidationResult.ValidationFailed(listOf(ValidationError(context().getString(R.string.superShopInvalidCardNumber))))
    }
}
