/*
 * Builds a MaximumLengthRule with the builder's context and the given limit.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.maximumLengthRule(maximumLength: Int) =
    MaximumLengthRule(context, maximumLength)
