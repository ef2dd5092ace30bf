/*
 * Reads the first locale's language from a Configuration and tests whether it differs from "hu".
 */
package com.obrevik.common.permissioncoroutine

import android.content.res.Configuration

inline val Configuration.primaryLanguage: String
    inline get() = getLocales()[0].language

internal inline val Configuration.isNotHungarian: Boolean
    inline get() = primaryLanguage.lowercase() != "hu"
