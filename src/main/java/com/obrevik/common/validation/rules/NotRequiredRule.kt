/*
 * On each call, builds a fresh BlankStringRule and a RuleAndCombinerRule over ruleList, then hands
 * both to validateAny with the value, blank check first.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.validateAny

class NotRequiredRule(private vararg val ruleList: Rule<String>) : Rule<String> {
    override fun validate(value: String): ValidationResult =
        validateAny(
            listOf(
                BlankStringRule(),
                RuleAndCombinerRule(*ruleList)
            ),
            value
        )
}
