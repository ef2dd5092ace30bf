/*
 * Maps the response DTO to the domain model, renaming tokenId to token.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.NewTokenResponse

fun NewTokenResponseDto.toNewTokenResponse() = NewTokenResponse(
    token = tokenId,
)
