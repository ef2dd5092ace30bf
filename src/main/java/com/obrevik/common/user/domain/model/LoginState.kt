/*
 * Either logged out, optionally holding a guest token, or logged in.
 */
package com.obrevik.common.user.domain.model

sealed class LoginState {
    data class LoggedOut(val guestToken: GuestToken? = null) : LoginState()
    data class LoggedIn(val user: User, val token: Token) : LoginState()
}
