/*
 * Builds a TaxIdRule for String fields from the builder's context provider.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.taxIdRule(): TaxIdRule = TaxIdRule(context)
