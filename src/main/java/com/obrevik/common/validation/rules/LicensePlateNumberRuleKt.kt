/*
 * Builds a LicensePlateNumberRule using the field builder's context provider.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<String>.licensePlateNumberRule() = LicensePlateNumberRule(context)
