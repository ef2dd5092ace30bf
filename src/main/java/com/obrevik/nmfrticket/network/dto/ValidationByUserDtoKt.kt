/*
 * Maps the domain ValidationByUser to its request form, copying purchaseId, tokenId and code
 * unchanged.
 */
@file:JvmName("ValidationByUserDtoKt")

package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.ValidationByUser

fun ValidationByUser.toValidationByUserDto(): ValidationByUserDto =
    ValidationByUserDto(
        purchaseId = purchaseId,
        tokenId = tokenId,
        code = code
    )
