package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.NewToken

/**
 * Copies both ids unchanged into the DTO.
 */
fun NewToken.toNewTokenDto() = NewTokenDto(
    tokenId = tokenId,
    purchaseId = purchaseId,
)
