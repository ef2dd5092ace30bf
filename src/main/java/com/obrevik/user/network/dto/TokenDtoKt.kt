/*
 * Maps a token DTO to the domain Token, copying its fields and deriving userName from the access
 * token.
 */
@file:JvmName("TokenDtoKt")

package com.obrevik.user.network.dto

import com.obrevik.common.TokenUtil
import com.obrevik.common.user.domain.model.Token

internal fun TokenDto.toToken() = Token(
        accessToken = accessToken,
        tokenType = tokenType,
        refreshToken = refreshToken,
        expiresIn = expiresIn,
        userName = TokenUtil.getUserName(accessToken)
)
