/*
 * Lets Moshi map LoginState through the LoginJson shape: a present user means logged in, otherwise
 * logged out.
 */
package com.obrevik.user.util

import androidx.annotation.Keep
import com.obrevik.common.user.domain.model.LoginState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class LoginStateAdapter {

  @FromJson
  fun fromJson(login: LoginJson): LoginState {
    return login
      .run {
        user?.let {
          // A user without a token throws NullPointerException here.
          LoginState.LoggedIn(it, token!!)
        } ?: LoginState.LoggedOut()
      }
  }

  @ToJson
  fun toJson(state: LoginState): LoginJson {
    // LoggedOut writes both fields as null.
    return when(state) {
      is LoginState.LoggedIn -> LoginJson(
        user = state.user,
        token = state.token
      )
      is LoginState.LoggedOut -> LoginJson(null, null)
      else -> throw RuntimeException("Not supported data type")
    }
  }
}
