package com.obrevik.common.validation

import android.view.View

/**
 * A field is a part of [Form].
 * It defines way of [validate] and apply errors found during validation (optionally) to some [viewProvider]
 * @param T a type of value checked with rules
 */
data class Field<T>(
    private val rules: List<Rule<T>>,
    val valueProvider: () -> T,
    // Ugly, but to apply errors, we need to know the view
    val viewProvider: (() -> View)?,
    private val errorApplier: (List<ValidationError>) -> Unit
) {
    /**
     * Validates value from [valueProvider] against predefined [rules]
     * @return [ValidationResult.ValidationSucceeded] or [ValidationResult.ValidationFailed] with its [ValidationError]
     */
    fun validate(): ValidationResult {
        // errorApplier is ignored, when only validate() gets called
        return valueProvider().let {
            // A field with no rules throws here, because validateAll reduces the rule list.
            validateAll(rules, it)
        }
    }

    /**
     * Validates value from [valueProvider] against predefined [rules] and apply [errors][ValidationError] (if any) to view
     * from [viewProvider]
     * @return [ValidationResult.ValidationSucceeded] or [ValidationResult.ValidationFailed] with its error message
     */
    fun validateAndShow(): ValidationResult {
        // The value is read once per call and checked against every rule.
        return valueProvider().let {
            // On success the applier gets an empty list, so it can clear errors shown earlier.
            validateAll(rules, it).also { validation ->
                errorApplier(validation.toErrorList())
            }
        }
    }
}
