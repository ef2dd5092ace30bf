/*
 * Builds the rule with requirePlusSign left false, so the plus is optional.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.phoneNumberFormatRule() = PhoneNumberFormatRule(context)
