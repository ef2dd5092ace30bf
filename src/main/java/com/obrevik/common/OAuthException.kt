/*
 * Unchecked exception that carries an OAuthError and sets no message or cause.
 */
package com.obrevik.common

import androidx.annotation.Keep

@Keep
class OAuthException(val oAuthError: OAuthError) : RuntimeException()
