/*
 * Maps an error to a user-facing string resource, choosing first by error type and then by the
 * label the server sent. Unknown labels and unrecognised exception types fall back to the general
 * error string.
 */
package com.obrevik.common

import android.content.Context

import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.domain.model.StemXErrorLabel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Context.translateError(e: Throwable): String {
    return when (e) {
        is StemXErrorLabel -> {
            when (e.label) {
                "passwords_not_equals_label" -> getString(R.string.errorPasswordsNotEqual)
                "user_not_found" -> getString(R.string.errorUserNotFound)
                "incorrect_password" -> getString(R.string.errorIncorrectPassword)
                "email_already_registered_label" -> getString(R.string.errorEmailAlreadyRegistered)
                else -> getString(R.string.errorGeneral)
            }
        }
        is IAMErrorLabel -> {
            when (e.label) {
                "user_not_found" -> getString(R.string.errorUserNotFound)
                "label_login_error" -> getString(R.string.errorLogin)
                "label_locked_account" -> getString(R.string.errorLockedAccount)
                else -> getString(R.string.errorGeneral)
            }
        }
        is OAuthException -> {
            // Only invalid_grant is singled out, and it shows the same login-failure text as the
            // IAM label_login_error.
            when (e.oAuthError.label) {
                "invalid_grant" -> getString(R.string.errorLogin)
                else -> getString(R.string.errorGeneral)
            }
        }
        is SocketTimeoutException, is UnknownHostException -> getString(R.string.errorUnknownHost)
        else -> getString(R.string.errorGeneral)
    }
}
