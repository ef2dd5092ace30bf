/*
 * Implements the impressum navigator by sending route strings to the shared Router, and these
 * strings must match the keys in ImpressumModule.getRoutes. The main screen goes through
 * dispatchResetStack, while both document screens are dispatched with hide_bottom_navigation set
 * to true.
 */
package com.obrevik.impressum

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.ImpressumModuleNavigator

@Keep
class RouterDispatcherImpressumModuleNavigator(
    private val router: Router
): ImpressumModuleNavigator {

    override fun impressum() {
        router.dispatchResetStack("/impressum")
    }

    override fun termsAndConditions() {
        router.dispatch("/impressum/terms_and_conditions",
            params = Bundle().apply {
                putBoolean("hide_bottom_navigation", true)
            }
        )
    }

    override fun termsOfDataProcessing() {
        router.dispatch("/impressum/data_processing",
            params = Bundle().apply {
                putBoolean("hide_bottom_navigation", true)
            }
        )
    }
}
