/*
 * Implements the SuperShop navigator by turning each screen request into a Router dispatch to a
 * SuperShop destination path. Download and enroll reset the stack, and login replaces the current
 * screen and passes a flag in its extras.
 */
package com.obrevik.supershop

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.SuperShopModuleNavigator

@Keep
internal class RouterDispatcherSuperShopModuleNavigator(
    private val router: Router
) : SuperShopModuleNavigator {

    /**
     * Unlike details, this goes back through the existing stack until it reaches the details
     * destination instead of resetting the stack.
     */
    override fun detailsReplace() {
        router.dispatchBackUntil(SUPER_SHOP_DETAILS_DESTINATION)
    }

    override fun details() {
        router.dispatchResetStack(SUPER_SHOP_DETAILS_DESTINATION)
    }

    override fun downloadHceCard() {
        router.dispatchResetStack(SUPER_SHOP_DOWNLOAD_DESTINATION)
    }

    override fun enrollForm() {
        router.dispatchResetStack(SUPER_SHOP_ENROLL_DESTINATION)
    }

    override fun login(returnToDetails: Boolean) {
        val extras = Bundle().apply {
            putBoolean("return_to_details", returnToDetails)
        }
        router.dispatchReplace(SUPER_SHOP_LOGIN_DESTINATION, extras)
    }
}
