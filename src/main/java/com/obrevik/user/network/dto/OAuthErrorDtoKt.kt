package com.obrevik.user.network.dto

import com.obrevik.common.OAuthError

/**
 * Mapper from [OAuthErrorDto] (wire-level) to [OAuthError].
 */
fun OAuthErrorDto.toOAuthError(): OAuthError = OAuthError(
    label,
    description,
)
