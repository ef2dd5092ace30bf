/*
 * Shows a payment web page for one purchase and turns presenter states into screen changes or
 * purchase reports. onCreate reads the purchase id and the owner and product selections from the
 * arguments, subscribes to presenter.state on the main thread and starts polling with afterPayment
 * = false. onViewCreated installs a web view client whose page-started and URL-override callbacks
 * both lead to handlePageStarted. When a URL containing the configured frontend base URL is seen,
 * the web view gives way to the loading text, the fragment is registered with
 * ForcedExecutionProcedureProvider, the presenter is told of the redirect and polling restarts
 * with afterPayment = true.
 */
package com.obrevik.nmfrticket.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.PaymentWebViewClient
import com.obrevik.common.ScreenFragment
import com.obrevik.common.fadeIn
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.databinding.FragmentTicketPaymentBinding
import com.obrevik.nmfrticket.payment.presentation.PaymentPresenter
import com.obrevik.nmfrticket.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class PaymentFragment : ScreenFragment(), BackPressHandler {
    private var selectedOwnerId: String? = null
    private var selectedProductId:String? = null


    private var appBarVisible = true

    //injected
    lateinit var presenter: PaymentPresenter
    lateinit var configuration: NmfrTicketModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketPaymentBinding =
        FragmentTicketPaymentBinding::inflate

    override val binding: FragmentTicketPaymentBinding
        get() = viewBinding as FragmentTicketPaymentBinding

    lateinit var purchaseId: String

    override fun inject() {
        NmfrTicketModule.instance.component.paymentComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    fun isTestModeEnabled(): Boolean = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.payment_title)
        }
    }

    /**
     * Every back press is consumed here and handed to the presenter.
     */
    override fun handleBackPress(): Boolean {
        presenter.goBack()
        return true
    }

    override fun isFullscreen(): Boolean = appBarVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isReady is false, no subscription, argument reading or polling happens.
        if (!isReady()) return

        // The subscription is bound to the fragment lifecycle, and states are moved to the main
        // thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        val purchaseId = requireArguments().getString("ARGUMENT_PURCHASEID")
        // A null or empty id shows a dialog and navigates back without polling, leaving the
        // lateinit purchaseId unset.
        if (purchaseId.isNullOrEmpty()) {
            requireContext().showConfirmDialog()
            presenter.goBack()
            return
        }
        // Kept in the property because handlePageStarted reuses it after the redirect.
        this.purchaseId = purchaseId
        selectedOwnerId = requireArguments().getString("ARGUMENT_SELECTED_OWNERID")
        presenter.productId = selectedOwnerId

        selectedProductId = requireArguments().getString("ARGUMENT_SELECTED_PRODUCTID")
        presenter.purchaseId = selectedProductId

        presenter.startPolling(this.purchaseId, afterPayment = false)
    }

    override fun onResume() {
        super.onResume()

        // A status that exists for this fragmentName but is not finished means a procedure is
        // still pending, so loading is shown again when the screen resumes.
        val pendingModel = ForcedExecutionProcedureProvider.getStatus(fragmentName, true)?.takeUnless { it.isFinished }
        if (pendingModel != null) {
            showLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // Both the page-started callback and the URL override call handlePageStarted, so the
        // redirect can be detected by either path.
        binding.webView.webViewClient = PaymentWebViewClient(
            requireContext(), binding.webView,
            ::pageStartedAction,
            null,
            ::overrideUrlLoading
        )
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized && ::configuration.isInitialized
    }

    /**
     * The FEPModel is matched against PaymentPresenter.UiModel cases, and each case decides what
     * to show or report.
     */
    private fun render(state: FEPModel) {
        when (state) {
            PaymentPresenter.UiModel.Loading -> showLoading()
            is PaymentPresenter.UiModel.PaymentUrlLoaded -> {
                hideLoading()
                binding.loadingText.hide()
                binding.webView.fadeIn()
                binding.webView.loadUrl(state.paymentUrl)
            }

            PaymentPresenter.UiModel.PaymentUrlAlreadyLoaded -> {
                hideLoading()
            }

            PaymentPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded({ presenter.openLogin() })
            }

            // Polling changes nothing, so whatever is already on screen stays visible.
            PaymentPresenter.UiModel.Polling -> {
            }

            is PaymentPresenter.UiModel.PaymentSuccess -> {
                // first() throws if items is empty. The name, purchase id and validity start type
                // come from the first item, while quantity counts all items and cost sums their
                // costInfo. For example, items costing 100 and 50 give quantity 2 and cost 150.
                val productName = state.response.items.first().productName
                val productQuantity = state.response.items.size
                val cost = state.response.items.sumOf { it.costInfo }
                val purchaseId = state.response.items.first().purchaseId
                // A missing validityInfo or start type becomes an empty string.
                val validityStartType = state.response.items.first().validityInfo?.validityStartType.orEmpty()
                presenter.reportSuccessPurchase(productName, productQuantity, cost, purchaseId, validityStartType, selectedOwnerId,selectedProductId)
            }

            is PaymentPresenter.UiModel.PaymentFailed -> {
                presenter.reportUnsuccessfulPurchase(
                    state.response.errorMessage,
                    state.response.externalPaymentId,
                    selectedOwnerId,
                    selectedProductId
                )
            }

            is PaymentPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(state.throwable))
            }
            PaymentPresenter.UiModel.StateError -> {
                requireContext().showConfirmDialog()
            }
        }
    }

    // Reaching the frontend base URL means the payment page has finished
    private fun handlePageStarted(url: String?) {
        // The URL is lowercased before the substring check, and a null URL counts as no redirect.
        val redirectUrlTriggered = url?.lowercase()?.contains(other = configuration.frontendBaseUrl, ignoreCase = false) == true
        if (redirectUrlTriggered.not()) {
            return
        }
        // The binding can be null if the callback fires after the view is gone; only the view
        // changes are skipped, and the presenter calls below still run.
        if (viewBinding != null) {
            binding.webView.hide()
            binding.loadingText.fadeIn()
        }

        // Registration lets onResume later find a pending status under fragmentName.
        ForcedExecutionProcedureProvider.observeFragment(presenter.state, this)

        presenter.onPaymentRedirect(purchaseId)

        presenter.startPolling(purchaseId, afterPayment = true)
    }

    private fun overrideUrlLoading(view: WebView?, url: String?): Boolean {
        handlePageStarted(url)
        // Returning false lets the WebView keep loading the URL itself.
        return false
    }

    private fun pageStartedAction(url: String?) {
        handlePageStarted(url)
    }
}
