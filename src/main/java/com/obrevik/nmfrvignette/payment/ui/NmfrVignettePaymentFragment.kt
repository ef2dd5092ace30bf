/*
 * Shows a vignette payment page in a web view and mirrors the presenter's state stream on screen.
 * onCreate subscribes render to presenter.state on the main thread, reads the purchase id and
 * PurchaseVignette from the arguments, then either starts polling or shows a dialog and goes back.
 * The web view client sends page starts and URL overrides to handlePageUrl. Once the frontend
 * domain shows up there, handlePageUrl fades out the web view, registers the state stream with
 * ForcedExecutionProcedureProvider and calls startPolling again with true. render turns each
 * UiModel into loading, URL loading, navigation or an error display.
 */
package com.obrevik.nmfrvignette.payment.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.PaymentWebViewClient
import com.obrevik.common.ScreenFragment
import com.obrevik.common.fadeOut
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignettePaymentBinding
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.payment.presentation.NmfrVignettePaymentPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrVignettePaymentFragment : ScreenFragment(), BackPressHandler {
    override val bindingInflater = FragmentNmfrVignettePaymentBinding::inflate
    override fun isFullscreen() = true

    override fun isModuleEnabled() = NmfrVignetteModule.isInitialized()

    /**
     * Reports injection as complete only after inject() has assigned both lateinit fields.
     */
    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    override val binding: FragmentNmfrVignettePaymentBinding
        get() = viewBinding as FragmentNmfrVignettePaymentBinding

    @Inject
    lateinit var configuration: NmfrVignetteModule.ModuleConfiguration

    @Inject
    lateinit var presenter: NmfrVignettePaymentPresenter

    private var vignette: PurchaseVignette? = null
    /**
     * Assigned only when both arguments are valid, and read later by handlePageUrl when the
     * frontend URL appears.
     */
    private lateinit var purchaseId: String

    override fun inject() {
        NmfrVignetteModule.instance.component.paymentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }

        // The subscription is set up before startPolling is called further down, so render is
        // attached before any polling begins.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }

        val purchaseIdArgument = requireArguments().getString(ARGUMENT_PURCHASEID)
        vignette = requireArguments().run {
            // On API 33 and above the typed overload is used, and any exception becomes null;
            // below that, a value of the wrong type also becomes null through the safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    getParcelable(ARGUMENT_VIGNETTE_SUMMARY, PurchaseVignette::class.java)
                } catch (_: Exception) {
                    null
                }
            }else{
                getParcelable<Parcelable>(ARGUMENT_VIGNETTE_SUMMARY) as? PurchaseVignette
            }
        }
        // The presenter gets the vignette before validation, so it can receive null here.
        presenter.vignette = vignette

        // Example: a missing id, an id of "", or no vignette leads to the dialog plus goBack, and
        // no polling starts.
        if (purchaseIdArgument.isNullOrEmpty() || vignette == null){
            showConfirmDialog(requireContext())
            presenter.goBack()
        } else {
            purchaseId = purchaseIdArgument
            presenter.startPolling(purchaseIdArgument, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The provider holds a status for this fragment's name once handlePageUrl has registered
        // it, so coming back to the screen shows loading again.
        if (ForcedExecutionProcedureProvider.getStatus(fragmentName) != null) {
            showLoading()
        }
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.nmfr_vignette_payment_title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }

        binding.paymentWebView.apply {
            // Both callbacks lead to handlePageUrl, so the domain check runs for page starts and
            // for overridden loads alike; the third callback slot is left null.
            webViewClient = PaymentWebViewClient(
                requireContext(), this, ::pageStartedAction,
                null, ::overrideUrlLoading
            )
        }
    }

    override fun handleBackPress(): Boolean {
        presenter.goBack()
        // Always reports the back press as consumed and leaves navigation to the presenter.
        return true
    }

    private fun render(uiModel: FEPModel) {
        when (uiModel) {
            NmfrVignettePaymentPresenter.UiModel.Loading -> showLoading()
            is NmfrVignettePaymentPresenter.UiModel.PaymentUrlLoaded -> {
                hideLoading()
                binding.paymentWebView.loadUrl(uiModel.paymentUrl)
            }
            NmfrVignettePaymentPresenter.UiModel.PaymentUrlAlreadyLoaded -> {
                hideLoading()
            }
            NmfrVignettePaymentPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded(presenter::navigateToLogin)
            }
            // Polling states change nothing on screen, so the loading view or faded web view stays
            // as it is.
            NmfrVignettePaymentPresenter.UiModel.Polling -> {
            }
            is NmfrVignettePaymentPresenter.UiModel.PaymentSuccess -> presenter.navigateToSuccess(
                uiModel.response.item.vignetteType,
                uiModel.response.item.total,
                uiModel.response.nmfrPurchaseId,
                uiModel.response.externalPaymentId
            )
            is NmfrVignettePaymentPresenter.UiModel.PaymentFailed ->{
                val errorCode = uiModel.response.errorMessage
                val errorResponse = uiModel.response.externalPaymentId
                // The non-null assertion relies on polling starting only in onCreate's branch
                // where vignette was non-null.
                presenter.navigateToFailure(errorCode, errorResponse, vignette!!)
            }
            NmfrVignettePaymentPresenter.UiModel.StateError -> showConfirmDialog(requireContext())
            is NmfrVignettePaymentPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(uiModel.throwable))
            }
        }
    }

    // Once the payment page redirects back to the frontend, hide the web view and poll for the result.
    private fun handlePageUrl(url: String?) {
        // The URL is lowercased before the domain check, so the configured frontend domain only
        // matches when it is also given in lowercase.
        if (url?.lowercase()?.contains(configuration.frontendBaseUrl) == true) {
            // Page callbacks can arrive while no view binding exists, so the fade is skipped then,
            // but polling still starts.
            if (viewBinding != null) {
                binding.paymentWebView.fadeOut()
            }
            ForcedExecutionProcedureProvider.observeFragment(presenter.state, this)
            presenter.startPolling(purchaseId, true)
        }
    }

    private fun overrideUrlLoading(webview: WebView, request: String): Boolean {
        handlePageUrl(request)
        // The URL is only inspected here; returning false does not claim the navigation as
        // handled.
        return false
    }

    private fun pageStartedAction(url: String) {
        handlePageUrl(url)
    }

    companion object {
        /**
         * Bundle keys that onCreate reads: the purchase id string and the parcelable
         * PurchaseVignette.
         */
        const val ARGUMENT_PURCHASEID = "ARGUMENT_PURCHASEID"
        const val ARGUMENT_VIGNETTE_SUMMARY = "ARGUMENT_VIGNETTE_SUMMARY"
    }
}
