/*
 * Flattens the error DTOs into one list of domain error labels. Labels built from messages come
 * first, in their original order. The top-level error string, if present, is added last.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.domain.model.StemXErrorMessages

internal fun StemXErrorLabelDto.toStemXErrorLabel(): StemXErrorLabel =
    StemXErrorLabel(
        label = label,
        formProperty = formProperty
    )

internal fun StemXErrorMessagesDto.toStemXErrorMessages(): StemXErrorMessages {
  val errors = mutableListOf<StemXErrorLabel>()

  // A null messages list contributes nothing rather than failing.
  errors.addAll(messages?.map { it.toStemXErrorLabel() } ?: emptyList())

  // For example, two messages plus error "x" gives three labels with "x" last. If both are null,
  // the result is an empty list.
  error?.let { errors.add(StemXErrorLabel(label = it)) }

  return StemXErrorMessages(
      labels = errors
  )
}
