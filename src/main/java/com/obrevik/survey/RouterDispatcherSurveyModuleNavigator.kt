/*
 * Turns survey navigation requests into Router calls on URL paths of the form
 * "/survey/<type>/...", matching the routes SurveyModule registers. Start and finish requests pack
 * optional coupon and menu item data into a Bundle. Null ints are left out rather than stored, and
 * couponId is stored even when null.
 */
package com.obrevik.survey

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.SurveyModuleNavigator

@Keep
class RouterDispatcherSurveyModuleNavigator(private val router: Router) : SurveyModuleNavigator {
    override fun back() {
        router.navigateBack()
    }

    /**
     * Resets the navigation stack to the list route for this survey type.
     */
    fun surveyList(type: String) {
        router.dispatchResetStack(url = "/survey/$type")
    }

    override fun surveyStart(
        type: String,
        surveyGuid: String,
        couponId: String?,
        couponDisplayCount: Int?,
        permitMenuItemResId: Int?
    ) {
        val args = Bundle().apply {
            putString("coupon_id", couponId)

            // Bundle ints cannot hold null, so each optional count or id is added only when
            // present. Readers must check whether the key is present.
            if (couponDisplayCount != null) {
                putInt("coupon_display_count", couponDisplayCount)
            }

            if (permitMenuItemResId != null) {
                putInt("permit_menu_item_res_id", permitMenuItemResId)
            }
        }

        // A survey opened with a coupon takes the replacing dispatch, while one without a coupon
        // takes the plain dispatch. For example, type "A" with guid "g1" gives
        // "/survey/A/g1/questions" either way.
        if (couponId != null) {
            router.dispatchReplace(url = "/survey/$type/$surveyGuid/questions", params = args)
        } else {
            router.dispatch(url = "/survey/$type/$surveyGuid/questions", params = args)
        }
    }

    override fun surveyFinished(
        type: String,
        successMessage: String,
        couponId: String?,
        couponDisplayCount: Int?,
        permitMenuItemResId: Int?
    ) {
        val args = Bundle().apply {
            putString("coupon_id", couponId)

            if (couponDisplayCount != null) {
                putInt("coupon_display_count", couponDisplayCount)
            }

            if (permitMenuItemResId != null) {
                putInt("permit_menu_item_res_id", permitMenuItemResId)
            }

            // successMessage is non-null here, so this check only drops empty or blank text.
            if (!successMessage.isNullOrBlank()) {
                putString("success_message", successMessage)
            }
        }

        // The finish screen is always reached by the replacing dispatch.
        router.dispatchReplace(url = "/survey/$type/finish", params = args)
    }
}
