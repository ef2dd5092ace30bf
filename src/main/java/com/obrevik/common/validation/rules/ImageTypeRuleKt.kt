/*
 * Builds the type rule for an optional Media field; PDF is rejected unless isPdfAllowed is passed
 * as true.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.domain.model.Media
import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<Media?>.imageTypeRule(isPdfAllowed: Boolean = false) =
    ImageTypeRule(context, isPdfAllowed)
