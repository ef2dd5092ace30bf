/*
 * Route paths the navigator dispatches; each string matches a key that SuperShopModule registers
 * in getRoutes.
 */
package com.obrevik.supershop

internal const val SUPER_SHOP_ENROLL_DESTINATION = "/supershop/enroll"
internal const val SUPER_SHOP_LOGIN_DESTINATION = "/supershop/login"
internal const val SUPER_SHOP_DOWNLOAD_DESTINATION = "/supershop/download_hce_card"
internal const val SUPER_SHOP_DETAILS_DESTINATION = "/supershop/details"
