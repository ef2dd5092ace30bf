/*
 * Builds a TermsAndConditionsCheckboxRule for Boolean fields from the builder's context provider.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<Boolean>.termsAndConditionsCheckboxRule(): TermsAndConditionsCheckboxRule =
    TermsAndConditionsCheckboxRule(
        context
    )
