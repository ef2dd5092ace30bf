/*
 * Error label with an optional description; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.obrevik.common

import androidx.annotation.Keep

@Keep
data class OAuthError(
    val label: String,
    val description: String?
)
