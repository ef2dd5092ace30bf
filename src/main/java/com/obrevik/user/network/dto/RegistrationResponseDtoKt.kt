/*
 * Maps the registration reply DTO to the domain RegistrationResponse, copying sagaId unchanged.
 */
package com.obrevik.user.network.dto

import com.obrevik.user.domain.model.RegistrationResponse

internal fun RegistrationResponseDto.toRegistrationResponse(): RegistrationResponse {
    return RegistrationResponse(
        sagaId = sagaId,
    )
}
