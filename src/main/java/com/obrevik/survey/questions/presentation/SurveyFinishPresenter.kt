/*
 * Decides what is shown when a survey is finished, based on whether a coupon id was given, how
 * many promo coupons there are and an optional message resource.
 */
package com.obrevik.survey.questions.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.survey.R
import com.obrevik.survey.SurveyModule

@ScreenScope
class SurveyFinishPresenter(
    private val configuration: SurveyModule.ModuleConfiguration,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val couponModuleNavigator: CouponModuleNavigator
) {
    fun showFinishScreen(
        couponId: String?,
        promoCouponCount: Int,
        messageResId: Int
    ) {
        // With a coupon id, more than one promo coupon shows the coupons menu message, while a
        // count of one or less opens that coupon's details; for example, a count of 1 opens the
        // details with displayCount 1.
        couponId?.let {
            if (promoCouponCount > 1) {
                tabbedFrameModuleNavigator.showMessage(R.string.menu_item_coupons)
            } else {
                couponModuleNavigator.couponDetails(
                    couponId = it, displayCount = promoCouponCount, isReplaced = true
                )
            }
        } ?: run {
            // Without a coupon, a positive messageResId is shown, and zero or a negative value
            // falls back to the module's configured menu item name.
            if (messageResId > 0) {
                tabbedFrameModuleNavigator.showMessage(messageResId)
            } else {
                tabbedFrameModuleNavigator.showMessage(configuration.menuItemNameResId)
            }
        }
    }
}
