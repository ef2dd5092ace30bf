/*
 * Declares billing navigation operations, each returning nothing. Billing records are passed as
 * any Parcelable type.
 */
package com.obrevik.common.navigation

import android.os.Parcelable

interface BillingModuleNavigator {

    fun back()

    /**
     * Kotlin does not let an overriding implementation redeclare this default, so false is what
     * every caller gets when the argument is left out.
     */
    fun billingList(isReplaced: Boolean = false)

    fun billingDetails(billing: Parcelable)

    fun addNewBilling(isNew: Boolean = false)

    fun scanQrCode(billingInfo: Parcelable?, modalView: Boolean)

    fun editBillingInformationWithQrCode(qrCode: String, billingInfo: Parcelable?)

    fun showQR(billing: Parcelable)
}
