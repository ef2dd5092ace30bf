/*
 * Builds the size rule for an optional Media field; anyFile defaults to true, which selects the
 * file message.
 */
package com.obrevik.common.validation.rules

import com.obrevik.common.domain.model.Media
import com.obrevik.common.validation.FieldBuilder

fun FieldBuilder<Media?>.imageMaximumSizeRule(maxSizeInBytes: Int, anyFile: Boolean = true) =
    ImageMaximumSizeRule(context, maxSizeInBytes, anyFile)
