package com.obrevik.user.network.dto

import com.obrevik.user.domain.model.RegistrationStatusFactory
import com.obrevik.user.domain.model.RegistrationStatusResponse
import com.obrevik.user.domain.model.RegistrationStatusResponseError

/**
 * Map the wire-format status reply into the domain [RegistrationStatusResponse]; the status text
 * is read by [RegistrationStatusFactory].
 */
internal fun RegistrationStatusResponseDto.toRegistrationStatusResponse(): RegistrationStatusResponse =
    RegistrationStatusResponse(
        status = RegistrationStatusFactory.fromString(status),
        sagaId = sagaId,
        error = error?.let { RegistrationStatusResponseError(it.correlationId, it.functionCode, it.messages) },
    )
