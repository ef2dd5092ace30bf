/*
 * Declares coupon validator navigation. Both screen operations take the same pair: a request guid
 * and a promotion guid.
 */
package com.obrevik.common.navigation

interface CouponValidatorModuleNavigator {

    fun back()

    fun readCouponCodes(requestGuid: String, promotionGuid: String)

    fun showCouponStatistics(requestGuid: String, promotionGuid: String)
}
