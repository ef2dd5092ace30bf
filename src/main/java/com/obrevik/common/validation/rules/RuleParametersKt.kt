/*
 * Preset String rule sets: phone numbers wrap length bounds 10 and 25 plus a format rule in
 * NotRequiredRule, and passwords combine bounds 8 and 50 with digit and letter-case rules.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.phoneNumberRules(): NotRequiredRule =
    NotRequiredRule(
        minimumLengthRule(10),
        maximumLengthRule(25),
        phoneNumberFormatRule(),
    )

fun FieldBuilder<String>.passwordRules(): RuleAndCombinerRule<String> =
    RuleAndCombinerRule(
        minimumLengthRule(8),
        maximumLengthRule(50),
        containsDigitRule(),
        containsLowerCaseLetterRule(),
        containsUpperCaseLetterRule()
    )
