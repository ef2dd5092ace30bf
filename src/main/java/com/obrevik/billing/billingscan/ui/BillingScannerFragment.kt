/*
 * Scans a billing QR code through the shared barcode scanner base and passes accepted codes to the
 * presenter for editing. onCreate reads an optional BillingInformation from the arguments under
 * the billingInfo key. Whether it is present decides the toolbar title and whether the skip action
 * goes back or opens a new billing. The presenter must be injected before handleBarcode or
 * onActionClicked run, and isInjected reports whether that has happened.
 */
package com.obrevik.billing.billingscan.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.R
import com.obrevik.billing.billingscan.presentation.BillingScannerPresenter
import com.obrevik.billing.databinding.FragmentBillingScannerBinding
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.hasValidLength
import com.obrevik.billing.splitQrCode
import com.obrevik.common.barcode.BarcodeScannerFragment

/**
 * Fragment for scanning billing QR code
 */
class BillingScannerFragment : BarcodeScannerFragment() {

    /**
     * Set by inject through the module's component; reading it earlier throws, which is why
     * isInjected checks ::presenter.isInitialized.
     */
    lateinit var presenter: BillingScannerPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingScannerBinding =
        FragmentBillingScannerBinding::inflate

    override val binding: FragmentBillingScannerBinding
        get() = viewBinding as FragmentBillingScannerBinding

    private var billingInformation: BillingInformation? = null

    override fun isFullscreen(): Boolean = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                // Title uses the scan-new text when there is no billing information or its id is
                // null or empty, and the scan-for-edit text otherwise.
                title = billingInformation?.let {
                    if (it.id.isNullOrEmpty()) {
                        context.getString(com.obrevik.billing.R.string.billingScanNewTitle)
                    } else {
                        context.getString(com.obrevik.billing.R.string.billingScanEditTitle)
                    }
                } ?: context.getString(com.obrevik.billing.R.string.billingScanNewTitle)
            }
        }
    }

    /**
     * inject dereferences BillingModule.instance, so injection depends on the module being
     * initialized, which this reports.
     */
    override fun isModuleEnabled(): Boolean = BillingModule.isInitialized()

    override fun inject() {
        BillingModule.instance.component.getScannerDaggerComponent().inject(this)
    }

    override fun isInjected(): Boolean = ::presenter.isInitialized

    /**
     * Gives a null preview while viewBinding is absent, so the casting binding getter is only read
     * when a view exists; the flag is always true.
     */
    override fun getPreviewState(): Pair<PreviewView?, Boolean> =
        Pair(if (viewBinding != null) binding.previewView else null, true)

    /**
     * A code is accepted only when hasValidLength holds for the parts splitQrCode yields; the raw,
     * unsplit barcode and any billing information go to the presenter, otherwise nothing navigates
     * and false is returned.
     */
    override fun handleBarcode(barcode: String): Boolean = if (hasValidLength(splitQrCode(barcode))) {
        presenter.editBillingInformation(barcode, billingInformation)
        true
    } else {
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android 13 the untyped getParcelable is cast with as?, so another type gives null;
        // from 13 on, the typed overload is used and any exception gives null. The outer catch
        // maps only a NumberFormatException to null.
        billingInformation = try {
            arguments?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("billingInfo") as? BillingInformation
                } else {
                    try {
                        it.getParcelable(
                            "billingInfo",
                            BillingInformation::class.java,
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        } catch (e: NumberFormatException) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the base reports not ready, neither the menu nor the overlay click is set up.
        if (!isReady()) {
            return
        }

        addToolbarMenu()
        binding.overlayView.setOnClickListener { onActionClicked() }
    }

    private fun addToolbarMenu() {
        // With viewLifecycleOwner and RESUMED, the menu shows only while the view is resumed and
        // is removed when the view is destroyed, so recreated views do not stack providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.billing_scanner, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    // The skip item runs the same action as an overlay tap; other items return
                    // false and stay unhandled here.
                    R.id.billing_scan_skip -> {
                        onActionClicked()
                        true
                    }

                    else -> false
                }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Any non-null billing information goes back, even one whose id is empty and whose title
     * therefore reads as a new scan.
     */
    private fun onActionClicked() {
        if (billingInformation == null) {
            presenter.addNewBilling()
        } else {
            presenter.goBack()
        }
    }
}
