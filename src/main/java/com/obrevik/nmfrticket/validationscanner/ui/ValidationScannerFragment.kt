/*
 * Shows a camera barcode scanner for ticket validation and hands each scanned code, with a
 * purchase id read from the fragment arguments, to the presenter to open the secret screen. On
 * creation it asks for camera permission in a coroutine and leaves the screen when permission is
 * refused. onDestroy cancels that coroutine. Each lifecycle step returns early when isReady() is
 * false.
 */
package com.obrevik.nmfrticket.validationscanner.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.barcode.BarcodeScannerFragment
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.permissioncoroutine.PermissionsDenied
import com.obrevik.common.permissioncoroutine.requestPermission
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentValidationScannerBinding
import com.obrevik.nmfrticket.validationscanner.presentation.ValidationScannerPresenter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal open class ValidationScannerFragment : BarcodeScannerFragment() {

    /**
     * Filled by inject(); isInjected() reports whether that has happened yet.
     */
    @Inject lateinit var presenter: ValidationScannerPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentValidationScannerBinding =
        FragmentValidationScannerBinding::inflate
    /**
     * Casts the base class's viewBinding, so reading this while viewBinding is null throws;
     * getPreviewState checks for null first.
     */
    override val binding: FragmentValidationScannerBinding
        get() = viewBinding as FragmentValidationScannerBinding
    /**
     * Stays empty when the arguments carry neither purchase id key.
     */
    private var purchaseId = ""
    /**
     * Read by isFullscreen and starts true.
     */
    private var scanEnabled = true
    private var permissionJob: Job? = null

    override fun inject() {
        NmfrTicketModule.instance.component.validationScannerComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val tb = findViewById<MaterialToolbar>(R.id.toolbar)
            tb.title = tb.context.getString(R.string.validation_scanner_title)
            tb.navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_navigation)
        }
    }

    override fun isFullscreen(): Boolean {
        return scanEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // The scope is not tied to the fragment's lifecycle, so the job is kept and cancelled in
        // onDestroy rather than left to outlive the fragment.
        permissionJob = CoroutineScope(Dispatchers.Main).launch {
            // Both the callback passed here and a PermissionsDenied result call presenter.goBack,
            // so a refusal leaves the screen.
            val permissionResult =
                this@ValidationScannerFragment.requestPermission(Manifest.permission.CAMERA, R.string.camera_permission_message) {
                    presenter.goBack()
                }
            if (permissionResult is PermissionsDenied) {
                presenter.goBack()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so the coroutine stops before the fragment is torn
        // down.
        permissionJob?.cancel()
        permissionJob = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.iconImage.setOnClickListener { toggleTorch() }
        // For example, widgetPayload "A" with ARGUMENT_PURCHASEID "B" gives "B", while
        // widgetPayload "A" alone gives "A".
        val purchaseIdFromWidget = requireArguments().getString("widgetPayload") ?: ""
        val purchaseIdFromNavigator = requireArguments().getString("ARGUMENT_PURCHASEID")
        // A purchase id passed by navigation takes precedence over the widget payload
        purchaseId = purchaseIdFromNavigator ?: purchaseIdFromWidget
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized
    }

    override fun getPreviewState(): Pair<PreviewView?, Boolean> {
        // Yields a null preview when the view binding is gone, instead of going through the
        // casting getter; the second value is always true.
        return Pair(if (viewBinding == null) null else binding.previewView, true)
    }

    override fun handleBarcode(barcode: String): Boolean {
        // The scanned string goes to the presenter as the validation code with no checks, and the
        // result is true every time.
        presenter.openSecretScreen(purchaseId, barcode)
        return true
    }
}
