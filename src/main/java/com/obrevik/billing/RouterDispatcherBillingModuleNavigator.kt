/*
 * Turns billing navigation requests into router dispatches on the paths that BillingModule
 * registers. Any billing record travels in a Bundle under the key "billingInfo". Each method
 * chooses between a plain dispatch, replacing the current screen, going back to an open screen, or
 * resetting the stack.
 */
package com.obrevik.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.BillingModuleNavigator

@Keep
class RouterDispatcherBillingModuleNavigator(
    private val router: Router
) : BillingModuleNavigator {

    override fun showQR(billingInfo: Parcelable) {
        router.dispatch("/billing/qr", Bundle().also {
            it.putParcelable("billingInfo", billingInfo)
        })
    }

    override fun editBillingInformationWithQrCode(
        qrCode: String,
        billingInfo: Parcelable?
    ) {
        // Only the QR text is passed to the details screen; billingInfo is not put in the bundle
        // and only decides how that screen is reached.
        val arguments = Bundle().apply {
            this.putString("billing_qr_code", qrCode)
        }

        // With a record the router goes back to an open details screen; without one the current
        // screen is replaced by a new details screen.
        if (billingInfo != null) {
            router.dispatchBackUntil("/billing/details", arguments)
        } else {
            router.dispatchReplace("/billing/details", arguments)
        }
    }

    override fun scanQrCode(billingInfo: Parcelable?, modalView: Boolean) {
        // Without a record the scanner is dispatched with a null bundle instead of an empty one.
        router.dispatch("/billing/scan_billing_info_qr_code", billingInfo?.let {
            Bundle().also { bundle -> bundle.putParcelable("billingInfo", billingInfo) }
        })
    }

    override fun billingList(replace: Boolean) {
        // replace swaps only the current screen; otherwise the whole stack is reset to the billing
        // list.
        if (replace) {
            router.dispatchReplace("/billing")
        } else {
            router.dispatchResetStack("/billing")
        }
    }

    override fun addNewBilling(backUntil: Boolean) {
        if (backUntil) {
            router.dispatchBackUntil("/billing/details")
        } else {
            router.dispatchResetStack("/billing/details")
        }
    }

    override fun billingDetails(billingInfo: Parcelable) {
        router.dispatch("/billing/details", Bundle().also {
            it.putParcelable("billingInfo", billingInfo)
        })
    }

    override fun back() {
        router.navigateBack()
    }
}
