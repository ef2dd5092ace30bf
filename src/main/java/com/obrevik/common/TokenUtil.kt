package com.obrevik.common

import com.auth0.android.jwt.JWT

import timber.log.Timber

/**
 * Extracts the userName claim from a JWT; parse failures are logged and, like empty or missing
 * claims, give null.
 */
object TokenUtil {
    fun getUserName(token: String): String? = try {
        JWT(token).getClaim("userName").asString()?.takeUnless { it.isEmpty() }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
