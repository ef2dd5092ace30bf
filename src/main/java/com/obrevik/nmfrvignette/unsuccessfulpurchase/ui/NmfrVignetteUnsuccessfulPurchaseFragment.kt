/*
 * Shows the result of a failed vignette purchase and lets the user retry it. The arguments bundle
 * supplies the transaction result text, an external payment id and a parcelled PurchaseVignette.
 * If the vignette is missing, the fragment shows a dialog and navigates back. Retry sends the
 * vignette to presenter.dispatchPurchase. The presenter's state stream, subscribed in onCreate,
 * drives render through loading, login prompt, opening payment or error. onCreate and
 * onViewCreated both return early while isReady() is false.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteUnsuccessfulPurchaseBinding
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter
import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter.UiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrVignetteUnsuccessfulPurchaseFragment : ScreenFragment(), BackPressHandler {

    @Inject
    lateinit var presenter: NmfrVignetteUnsuccessfulPurchasePresenter

    private var purchaseVignette: PurchaseVignette? = null
    /**
     * Returned by isFullscreen(), so the screen reports fullscreen while this is true; it starts
     * true.
     */
    private var backPressEnabled = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignetteUnsuccessfulPurchaseBinding =
        FragmentNmfrVignetteUnsuccessfulPurchaseBinding::inflate

    override val binding: FragmentNmfrVignetteUnsuccessfulPurchaseBinding
        get() = viewBinding as FragmentNmfrVignetteUnsuccessfulPurchaseBinding

    override fun inject() {
        NmfrVignetteModule.instance.component.unsuccessfulPurchaseComponent.inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.unsuccessfulPurchaseTitle)
        }
    }

    /**
     * Always consumes the back press by returning true, so navigation is left entirely to the
     * presenter.
     */
    override fun handleBackPress(): Boolean {
        presenter.navigateBack()
        return true
    }

    override fun isFullscreen(): Boolean {
        return backPressEnabled
    }

    /**
     * True only after inject() has assigned the lateinit presenter.
     */
    override fun isInjected(): Boolean = this::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        // The subscription is tied to the fragment lifecycle, and states are moved to the main
        // thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle.
        bindArguments()

        val bundle = requireArguments()
        // On API 33+ the typed getter is used, and any exception it throws becomes null. Older
        // versions use the untyped getter with a safe cast, so a value of another type also gives
        // null.
        purchaseVignette = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                bundle.getParcelable(
                    "ARGUMENT_VIGNETTE_SUMMARY",
                    PurchaseVignette::class.java
                )
            } catch (ignored: Exception) {
                null
            }
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(
                "ARGUMENT_VIGNETTE_SUMMARY"
            ) as? PurchaseVignette
        }

        // Retry needs a vignette, so without one the screen cannot work.
        if (purchaseVignette == null) {
            requireContext().showConfirmDialog()
            presenter.navigateBack()
            return
        }

        binding.retryButton.setOnClickListener {
            // The vignette was checked non-null above, and this class never sets it back to null.
            presenter.dispatchPurchase(purchaseVignette!!)
        }
    }

    private fun bindArguments() {
        // With no default, a missing result key gives null and clears the text, while the payment
        // id falls back to "".
        binding.transactionResult.text = requireArguments().getString(
            "ARGUMENT_TRANSACTION_RESULT"
        )
        binding.externalPaymentId.text = requireArguments().getString(
            "ARGUMENT_EXTERNALPAYMENTID",
            ""
        )
    }

    private fun render(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> showLoading()
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded { presenter.navigateToUserLogin() }
            }

            is UiModel.PurchaseStarted -> {
                // Loading is not hidden here; the payment screen opens with the new purchaseId and
                // the same vignette.
                val payment = uiModel.response.purchaseId
                presenter.openPayment(payment, purchaseVignette!!)
            }

            is UiModel.Error -> {
                hideLoading()
                showError(
                    requireContext().translateError(uiModel.throwable)
                )
            }

            else -> {}
        }
    }
}
