package com.obrevik.user.network.dto

import com.obrevik.common.user.domain.model.GuestToken

/**
 * Map the wire-format [GuestTokenDto] into the domain [GuestToken]. Pure 1:1 copy.
 */
fun GuestTokenDto.toGuestToken(): GuestToken =
    GuestToken(
        accessToken,
        userId,
    )
