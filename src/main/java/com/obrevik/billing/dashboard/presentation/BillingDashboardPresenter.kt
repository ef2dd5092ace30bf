/*
 * Sends the dashboard shortcut's open action to addNewBilling, called without the argument the
 * scanner passes.
 */
package com.obrevik.billing.dashboard.presentation

import com.obrevik.common.navigation.BillingModuleNavigator

class BillingDashboardPresenter(private val billingModuleNavigator: BillingModuleNavigator) {
    fun openBilling() {
        billingModuleNavigator.addNewBilling()
    }
}
