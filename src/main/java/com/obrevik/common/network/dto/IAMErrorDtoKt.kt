/*
 * Maps IAM error DTOs to domain models. A null messages list stays null and does not become empty.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.domain.model.IAMErrorMessages

fun IAMErrorLabelDto.toIAMErrorLabel() = IAMErrorLabel(label, formProperty)

fun IAMErrorMessagesDto.toIAMErrorMessages() =
    IAMErrorMessages(
        correlationId,
        functionCode,
        messages?.map { it.toIAMErrorLabel() },
    )
