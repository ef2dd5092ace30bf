/*
 * Routes the validation scanner's two exits: going back goes through the user module navigator,
 * and opening the secret screen goes through the ticket module navigator.
 */
package com.obrevik.nmfrticket.validationscanner.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import javax.inject.Inject

@ScreenScope
class ValidationScannerPresenter @Inject constructor(
    private val navigator: NmfrTicketModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) {
    fun goBack() {
        userModuleNavigator.back()
    }

    /**
     * Passes the scanned code on unchanged, together with the purchase id.
     */
    fun openSecretScreen(purchaseId: String, validationCode: String) {
        navigator.secretScreen(purchaseId, validationCode)
    }
}
