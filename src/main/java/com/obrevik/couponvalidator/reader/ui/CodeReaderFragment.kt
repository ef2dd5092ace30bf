/*
 * Reads a barcode through the camera preview supplied by the base scanner fragment, shows the
 * trimmed code in a result panel and lets the user validate it as a coupon through the presenter.
 * In onCreate the fragment subscribes to the presenter's state stream and renders each UiModel on
 * the main thread, switching the panel between loading, invalid, error and valid views. The
 * awaitingConfirmation flag decides what the action button does: showScannedCode sets it to true
 * (validate) and showVoucherValid sets it to false (open statistics). The "couponId" and
 * "couponTitle" arguments must be present, because the !! reads throw NullPointerException when
 * they are missing.
 */
package com.obrevik.couponvalidator.reader.ui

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
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.barcode.BarcodeScannerFragment
import com.obrevik.couponvalidator.CouponValidatorModule
import com.obrevik.couponvalidator.R
import com.obrevik.couponvalidator.databinding.FragmentReaderBinding
import com.obrevik.couponvalidator.reader.presentation.CodeReaderPresenter
import com.obrevik.couponvalidator.reader.presentation.CodeReaderPresenter.UiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CodeReaderFragment : BarcodeScannerFragment() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReaderBinding =
        FragmentReaderBinding::inflate

    override fun inject() {
        CouponValidatorModule.instance.component.codeReaderComponent().inject(this)
    }

    /**
     * Set by inject(); isInjected() reports whether this assignment has happened.
     */
    lateinit var presenter: CodeReaderPresenter

    override val binding: FragmentReaderBinding get() = viewBinding as FragmentReaderBinding

    override fun isModuleEnabled() = CouponValidatorModule.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar_code_reader, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = arguments?.getString("couponTitle")!!
                navigationIcon = parent.context.getDrawable(R.drawable.ic_toolbar_navigation)
            }
        }

    /**
     * True while the panel shows a freshly scanned code, so the action button sends
     * validateCoupon. False after a valid result, so the same button opens statistics.
     */
    private var awaitingConfirmation = true

    /**
     * Holds the last trimmed barcode. It is empty until handleBarcode runs and is both sent to the
     * presenter and shown in every result view.
     */
    private var scannedCode = ""
    private lateinit var couponId: String
    private lateinit var couponTitle: String

    /**
     * Fullscreen mode follows scanEnabled, which starts as true.
     */
    override fun isFullscreen() = scanEnabled

    private var scanEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class is not ready, the arguments are not read and no state subscription
        // is made; onViewCreated has the same guard, so the menu and button listeners also stay
        // unset.
        if (!isReady()) return

        couponId = arguments?.getString("couponId")!!
        couponTitle = arguments?.getString("couponTitle")!!
        // The subscription is tied to the fragment lifecycle, and observeOn moves emissions to the
        // main thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenu()
        binding.postReadActionButton.setOnClickListener(::onActionClicked)
        binding.postReadCancelButton.setOnClickListener(::onCancelClicked)
    }

    override fun isInjected() = ::presenter.isInitialized

    /**
     * Returns a null preview when no view binding exists, before the view is created or after it
     * is destroyed, so the binding getter is not called then. The second value is always true.
     */
    override fun getPreviewState(): Pair<PreviewView?, Boolean> =
        (if (viewBinding != null) binding.cameraPreview else null) to true

    private fun setupMenu() {
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_code_reader, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_statistics -> {
                        presenter.showStatistics(couponId, couponTitle)
                        true
                    }

                    else -> false
                }
            }
        }

        // Binding the provider to viewLifecycleOwner at RESUMED means the statistics item is shown
        // only while the view is resumed and is removed together with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Stores the trimmed code and opens the panel in its "validate" form. The meaning of the false
     * result is defined by BarcodeScannerFragment.
     */
    override fun handleBarcode(barcode: String): Boolean {
        scannedCode = trimBarcode(barcode)
        showScannedCode()
        return false
    }

    /**
     * For example, the first press after a scan validates the coupon, and once Success has been
     * rendered a second press opens statistics.
     */
    private fun onActionClicked(view: View) {
        if (awaitingConfirmation) {
            presenter.validateCoupon(couponId, scannedCode)
        } else {
            presenter.showStatistics(couponId, couponTitle)
        }
    }

    /**
     * Unlocking the scan with setScanLocked(false) lets the camera deliver the next barcode after
     * the panel closes.
     */
    private fun onCancelClicked(view: View) {
        binding.codeReaderProgressBar.hide()
        hideResultDialog()
        setScanLocked(false)
    }

    private fun hideResultDialog() {
        binding.readResultDialog.hide()
    }

    private fun resetButtons() {
        binding.codeReaderProgressBar.hide()
        binding.postReadActionButton.enableButton()
        binding.postReadCancelButton.enableButton()
    }

    /**
     * Every state except Loading calls resetButtons first, which undoes the disabling done by
     * showLoading.
     */
    private fun render(state: UiModel) {
        when (state) {
            UiModel.Loading -> showLoading()

            UiModel.InvalidVoucherCode -> {
                resetButtons()
                showInvalidVoucher()
            }

            is UiModel.Error -> {
                resetButtons()
                showError(requireContext().translateError(state.throwable))
            }

            UiModel.Success -> {
                resetButtons()
                showVoucherValid()
            }
        }
    }

    private fun showInvalidVoucher() {
        with(binding) {
            readResultIcon.show()
            readResultIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_voucher_invalid))
            readResultLabel.show()
            readResultLabel.text = requireContext().getString(R.string.voucher_invalid)
            voucherFoundLabel.hide()
            readResultCouponCode.show()
            readResultCouponCode.text = scannedCode
            // The action button is hidden here, so only cancel can be pressed, and
            // awaitingConfirmation keeps the true value set by showScannedCode.
            postReadActionButton.hide()
            postReadActionButton.text = requireContext().getString(R.string.statistics)
            postReadCancelButton.show()
            postReadCancelButton.text = requireContext().getString(R.string.cancel)

            readResultDialog.show()
        }
    }

    private fun showVoucherValid() {
        with(binding) {
            readResultIcon.show()
            readResultIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_voucher_valid))
            readResultLabel.show()
            readResultLabel.text = requireContext().getString(R.string.voucher_valid)
            voucherFoundLabel.hide()
            readResultCouponCode.show()
            readResultCouponCode.text = scannedCode
            postReadActionButton.show()
            postReadActionButton.text = requireContext().getString(R.string.statistics)
            postReadCancelButton.show()
            // This button is labelled "new scan", but pressing it still goes through
            // onCancelClicked, which closes the panel and unlocks scanning.
            postReadCancelButton.text = requireContext().getString(R.string.new_scan)

            // With the flag set to false, the next action press opens statistics instead of
            // validating the same code again.
            awaitingConfirmation = false
            readResultDialog.show()
        }
    }

    override fun showLoading() {
        binding.run {
            codeReaderProgressBar.show()
            postReadActionButton.disableButton()
            // Both buttons stay disabled while the request runs, and render re-enables them when a
            // result arrives.
            postReadCancelButton.disableButton(false)
        }
    }


    private fun showScannedCode() {
        with(binding) {
            // INVISIBLE keeps the layout space of these views, so the panel does not shift when a
            // result fills them in later.
            readResultIcon.visibility = View.INVISIBLE
            readResultLabel.visibility = View.INVISIBLE

            voucherFoundLabel.show()
            readResultCouponCode.show()
            readResultCouponCode.text = scannedCode
            postReadActionButton.show()
            postReadActionButton.text = requireContext().getString(R.string.validate)
            postReadCancelButton.show()
            postReadCancelButton.text = requireContext().getString(R.string.cancel)
            // This resets the flag after an earlier valid result, so a new scan is validated
            // rather than sent to statistics.
            awaitingConfirmation = true

            readResultDialog.show()
        }
    }

}
