/*
 * Sends the user from the successful purchase screen back to the vignette tab by replacing the
 * tabbed frame keyed by the vignette menu item text, and passes the integer 1 under
 * ARGUMENT_SELECTED_VIGNETTE_TYPE.
 */
package com.obrevik.nmfrvignette.successfulpurchase.presentation

import android.os.Bundle
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.nmfrvignette.R

@ScreenScope
class NmfrVignetteSuccessfulPurchasePresenter(
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
) {
    fun openVignetteTab() {
        val bundle =
            Bundle().apply {
                putInt(
                    "ARGUMENT_SELECTED_VIGNETTE_TYPE",
                    1,
                )
            }
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextIdReplaced(
            R.string.menuItemNmfrVignette,
            bundle,
        )
    }
}
