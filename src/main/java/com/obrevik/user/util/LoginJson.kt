/*
 * Wire shape of a login: both user and token may be absent.
 */
package com.obrevik.user.util

import com.obrevik.common.user.domain.model.Token
import com.obrevik.common.user.domain.model.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginJson(val user: User?, val token: Token?)
