/*
 * Merges several rules into one Rule: each validate call passes the value and the rules, in
 * constructor order, to validateAll.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.validateAll

class RuleAndCombinerRule<T>(vararg ruleList: Rule<T>) : Rule<T> {
    private val rules: Array<out Rule<T>> = ruleList

    override fun validate(value: T): ValidationResult {
        return validateAll(ruleList = rules.toList(), value = value)
    }
}
