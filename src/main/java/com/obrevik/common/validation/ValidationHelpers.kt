package com.obrevik.common.validation

import com.google.android.material.textfield.TextInputLayout
import com.obrevik.common.validation.ValidationResult.ValidationFailed
import com.obrevik.common.validation.ValidationResult.ValidationSucceeded

/**
 * Validates value against set of rules
 * @param value value to check
 * @return [ValidationResult.ValidationSucceeded] if all rules passed, [ValidationResult.ValidationFailed] with the list of
 * failed rules messages if some rules failed
 */
fun <T> validateAll(ruleList: List<Rule<T>>, value: T): ValidationResult {
    // All rules always run. An empty rule list throws UnsupportedOperationException from reduce.
    return ruleList
        .asSequence()
        .map { it.validate(value) }
        .reduce { acc, current ->
            val existing = acc.toErrorList()
            val other = current.toErrorList()

            // For example, rules failing with A and then B give ValidationFailed([A, B]).
            toResult(existing + other)
        }
}

/**
 * Apply to [TextInputLayout] provided messages
 * @param messages set of messages to be apply
 */
fun TextInputLayout.showErrors(messages: List<ValidationError>) {
    val textInputLayout = this
    // An empty list removes the error text and turns off the error display.
    if (messages.isNotEmpty()) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = messages.joinMessages()
    } else {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
    }
}

/**
 * Extracts list of errors which can be empty if validation was successful
 */
internal fun ValidationResult.toErrorList(): List<ValidationError> {
    return when (this) {
        ValidationSucceeded -> listOf()
        is ValidationFailed -> this.errors
    }
}

/**
 * Converts [ValidationError]s to string. All errors are separated with newline
 * @receiver set of errors, displayed to user
 */
fun List<ValidationError>.joinMessages(): String {
    // For example, errors "a" and "b" become "a\nb", one message per line.
    return joinToString("\n") { it.message }
}

fun <T> validateAny(ruleList: List<Rule<T>>, value: T): ValidationResult {
    val validationResultSequence = ruleList.asSequence().map { it.validate(value) }

    // Succeeds as soon as one rule passes. Otherwise the sequence is walked again, so every rule
    // runs twice. An empty list throws.
    return validationResultSequence.firstOrNull { it == ValidationSucceeded } ?: validationResultSequence
        .reduce { acc, current ->
            val accErrors = acc.toErrorList()
            val currentErrors = current.toErrorList()

            toResult(accErrors + currentErrors)
        }
}

internal fun toResult(errorList: List<ValidationError>): ValidationResult {
    // A merged ValidationFailed with no errors turns into success.
    return if (errorList.isEmpty()) {
        ValidationResult.ValidationSucceeded
    } else {
        ValidationResult.ValidationFailed(errorList)
    }
}
