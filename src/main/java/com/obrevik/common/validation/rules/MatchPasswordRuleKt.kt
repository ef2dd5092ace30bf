/*
 * Builds a MatchPasswordRule from the builder's context and a caller-supplied provider of the
 * value to match.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.matchPasswordRule(stringProvider: () -> String) =
    MatchPasswordRule(
        context,
        stringProvider
    )
