package com.obrevik.common.validation.rules

import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.validateAny

class RuleOrCombinerRule<T> : Rule<T> {
    private lateinit var rules: Array<out Rule<T>>
    /**
     * Every rule receives the same value, and validateAny decides how their results combine.
     */
    override fun validate(value: T): ValidationResult {
        return validateAny(rules = rules.toList(), newValue = value)
    }
}
