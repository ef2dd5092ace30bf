/*
 * Turns the impressum screen's two link clicks into navigator calls. Dagger builds it with the
 * navigator bound in ImpressumModuleDaggerModule.
 */
package com.obrevik.impressum.impressum.presentation

import com.obrevik.common.navigation.ImpressumModuleNavigator
import javax.inject.Inject

class ImpressumPresenter @Inject constructor(
    private val impressumModuleNavigator: ImpressumModuleNavigator
) {

    fun showTermsAndConditions() {
        impressumModuleNavigator.termsAndConditions()
    }

    fun showTermsOfDataProcessing() {
        impressumModuleNavigator.termsOfDataProcessing()
    }

}
