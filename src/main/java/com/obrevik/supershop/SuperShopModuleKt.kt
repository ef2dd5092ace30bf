/*
 * Route keys that getRoutes maps to fragments; the values match the navigator's destination paths.
 */
package com.obrevik.supershop

internal const val SUPER_PAYBACK_ENROLL_ACTION = "/supershop/enroll"
internal const val SUPER_PAYBACK_LOGIN_ACTION = "/supershop/login"
internal const val SUPER_PAYBACK_DOWNLOAD_ACTION = "/supershop/download_hce_card"
internal const val SUPER_PAYBACK_DETAILS_ACTION = "/supershop/details"
