/*
 * Checks whether a user's permission list covers every permission required for a menu navigation
 * URL.
 */
package com.obrevik.common

/**
 * Required permissions for each menu route; all admission routes share one permission, while the
 * coupon validator list needs all three coupon permissions.
 */
private val MENU_PERMISSIONS = mapOf(
    "/couponvalidator/list" to listOf(
        "smartcity.public.admin.mobile.coupon.handlegetusablecouponsbyvalidator",
        "smartcity.public.admin.mobile.coupon.handlecouponusebyvalidator",
        "smartcity.public.admin.mobile.coupon.handlegetusedcouponstatisticsbyvalidator"
    ),
    "/admissionpartnerlist" to listOf("mobile_admission.admission"),
    "/admissioneventlist" to listOf("mobile_admission.admission"),
    "/admissionhistory" to listOf("mobile_admission.admission"),
    "/admissionstatistics" to listOf("mobile_admission.admission"),
    "/admissionsettings" to listOf("mobile_admission.admission")
)

fun hasMenuPermissions(menuNavigationUrl: String, permissions: List<String>): Boolean {
    // Unknown routes require nothing, so containsAll on an empty list always permits them.
    val menuPermissions = MENU_PERMISSIONS[menuNavigationUrl] ?: emptyList()
    return permissions.containsAll(menuPermissions)
}
