/*
 * Same shape as RuleAndCombinerRule, but each validate call hands the value and the rules, in
 * constructor order, to validateAny.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.validateAny

class RuleOrCombinerRule<T>(vararg ruleList: Rule<T>) : Rule<T> {
    private val rules: Array<out Rule<T>> = ruleList
    override fun validate(value: T): ValidationResult {
        return validateAny(ruleList = rules.toList(), value = value)
    }
}
