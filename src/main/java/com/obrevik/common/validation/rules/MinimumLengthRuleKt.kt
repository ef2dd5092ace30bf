/*
 * Builds a MinimumLengthRule; isRequired defaults to true, so empty input is held to the length
 * check.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.minimumLengthRule(minimumLength: Int, isRequired: Boolean = true) =
    MinimumLengthRule(context, minimumLength, isRequired)
