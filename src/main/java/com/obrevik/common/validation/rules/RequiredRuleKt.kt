/*
 * Builds a RequiredRule for String fields from the builder's context provider.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.requiredRule(): RequiredRule = RequiredRule(context)
