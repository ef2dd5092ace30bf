package com.obrevik.billing.billingscan.presentation

import android.os.Parcelable
import com.obrevik.common.navigation.BillingModuleNavigator

/**
 * Billing scanner fragment presenter
 */
class BillingScannerPresenter(private val navigator: BillingModuleNavigator) {
    /**
     * Opens billing edition screen for given [qrCode] using with provided parcelable [billingInfo]
     * @param qrCode string of QR code content
     * @param billingInfo Parcelable sent to fragment from caller fragment
     */
    fun editBillingInformation(qrCode: String, billingInfo: Parcelable?) {
        // billingInfo may be null and is passed on unchanged.
        navigator.editBillingInformationWithQrCode(qrCode, billingInfo)
    }

    /**
     * Goes back in application stack
     */
    fun goBack() {
        navigator.back()
    }

    /**
     * Opens add new billing screen
     */
    fun addNewBilling() {
        // Passes true, while the dashboard presenter calls addNewBilling without an argument.
        navigator.addNewBilling(true)
    }
}
