/*
 * Hosts an online payment for a parking transaction in a WebView, with a countdown until the
 * prepared payment expires. The arguments supply the transaction id, an expiration time in
 * milliseconds and an optional billing id. onCreate checks them and starts presenter polling, and
 * onViewCreated wires up the WebView client and the timer. Presenter states arrive on the main
 * thread, and render turns each one into a UI change or a navigation step. WebView URL callbacks
 * spot fail and cancel paths and the redirect back to the configured frontend, which polls again
 * to learn the payment outcome.
 */
package com.obrevik.nmfrparking.payment.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.PaymentWebViewClient
import com.obrevik.common.fadeIn
import com.obrevik.common.fadeOut
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.translateNmfrError
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentPaymentBinding
import com.obrevik.nmfrparking.payment.presentation.PaymentPresenter
import com.obrevik.nmfrparking.util.PaymentCountDownHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar

class PaymentFragment : ScreenFragment(), BackPressHandler {

    lateinit var presenter: PaymentPresenter
    lateinit var configuration: NmfrParkingModule.ModuleConfiguration

    lateinit var parkingTransactionId: String
    /**
     * Expiration instant in epoch milliseconds, read in onCreate; onViewCreated subtracts the
     * current time from it to get the countdown length.
     */
    private var prepareExpiration: Long? = null

    lateinit var countDownTimer: PaymentCountDownHelper

    override val bindingInflater =
            FragmentPaymentBinding::inflate

    override val binding: FragmentPaymentBinding
        get() = viewBinding as FragmentPaymentBinding

    override fun inject() {
        NmfrParkingModule.instance
                .component.paymentComponent
                .inject(this)
    }

    override fun isModuleEnabled() =
            NmfrParkingModule.isInitialized()

    /**
     * Both injected members must be set, and the lateinit checks read them without touching an
     * uninitialized value.
     */
    override fun isInjected() =
            ::presenter.isInitialized && ::configuration.isInitialized

    fun isFullScreenLayout() = true

    override fun createAppBarLayout(parent: ViewGroup) =
            inflateAppBarLayout(R.layout.layout_app_bar, parent) {
                findViewById<MaterialToolbar>(R.id.toolbar).apply {
                    title = context.getString(R.string.payment_title)
                    navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                }
            }

    /**
     * Returning true marks the back press as consumed, so its only effect is navigation to the
     * tabbed frame.
     */
    override fun handleBackPress(): Boolean {
        presenter.openTabbedFrame()
        return true
    }

    private var backPressEnabled = true

    override fun isFullscreen() = backPressEnabled

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { render(it) }
        }

        val parkingTransactionId = requireArguments().getString("ARGUMENT_PARKING_ID")
        // getLong yields 0 when the key is absent, so a missing expiration is caught by the zero
        // test below.
        prepareExpiration = requireArguments().getLong("ARGUMENT_PREPARE_EXPIRATION")
        if (parkingTransactionId.isNullOrEmpty() ||
                prepareExpiration != null && prepareExpiration == 0L) {
            showConfirmDialog(requireContext())
            presenter.goBack()
        } else {
            this.parkingTransactionId = parkingTransactionId
            // The false flag marks this first poll as made before any redirect back from the
            // payment page; onFrontendUrl passes true.
            presenter.submitPollingRequest(this.parkingTransactionId, false)
        }
    }

    override fun onDestroyView() {
        // The timer is only created in onViewCreated, so it may not exist if that step never ran.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.webView.webViewClient = PaymentWebViewClient(
                requireContext(),
                binding.webView,
                ::pageStartedAction,
                null,
                ::overrideUrlLoading
        )

        val now = Calendar.getInstance()
        // Remaining milliseconds: an expiration of 1,000,000 with a current time of 940,000 gives
        // 60,000. When the timer runs out, the user is sent to the tabbed frame.
        val timeLeft = prepareExpiration!! - now.time.time
        countDownTimer = PaymentCountDownHelper(
                timeLeft,
                binding.expirationTimer.expirationTime,
                requireContext(),
                { presenter.openTabbedFrame() }
        )
        countDownTimer.start()
    }

    //endregion

    //region UI

    private fun render(model: PaymentPresenter.UiModel) {
        when (model) {
            PaymentPresenter.UiModel.Loading, PaymentPresenter.UiModel.Polling -> showLoading()

            is PaymentPresenter.UiModel.PaymentUrlLoaded -> {
                hideLoading()
                binding.loadingText.fadeOut()
                binding.webView.fadeIn()
                binding.webView.loadUrl(model.paymentUrl)
            }

            // The page is already shown in the WebView, so only the spinner is removed and nothing
            // is reloaded.
            PaymentPresenter.UiModel.PaymentUrlAlreadyLoaded -> hideLoading()

            // The timer is stopped before leaving for login so its expiry does not navigate away.
            PaymentPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                countDownTimer.cancel()
                showAuthenticationNeeded({ presenter.openUserModule() })
            }

            PaymentPresenter.UiModel.PaymentSuccess -> {
                countDownTimer.cancel()
                presenter.reportSuccessfulStart(parkingTransactionId)
            }

            PaymentPresenter.UiModel.PaymentStopped -> {
                countDownTimer.cancel()
                presenter.openParkingDetails(parkingTransactionId)
            }

            // A failed state goes through the same billing-id check as a /fail/ URL.
            PaymentPresenter.UiModel.PaymentFailed -> verifyPayment()

            PaymentPresenter.UiModel.StateError -> showConfirmDialog(requireContext())

            is PaymentPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }
    }

    /**
     * This is a substring test on the lowercased URL, so configuration.frontendBaseUrl only
     * matches if it is itself lowercase.
     */
    private fun onFrontendUrl(url: String?) {
        if (url?.lowercase()?.contains(configuration.frontendBaseUrl) == true) {
            // redirect happened. Start the payment job polling to determine payment state
            if (viewBinding != null) {
                binding.webView.fadeOut()
                binding.loadingText.fadeIn()
            }
            presenter.submitPollingRequest(parkingTransactionId, true)
        }
    }

    private fun overrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Lowercasing makes the /fail/ and /cancel/ checks case-insensitive, so a path with /FAIL/
        // also matches.
        val currentUrl = url?.lowercase(getCurrentLocale())

        return when {
            // A true result tells the client this URL was handled here; only the else branch
            // returns false.
            currentUrl?.contains("/fail/") == true -> {
                verifyPayment()
                true
            }

            currentUrl?.contains("/cancel/") == true -> {
                presenter.openTabbedFrame()
                true
            }

            else -> {
                onFrontendUrl(url)
                false
            }
        }
    }

    /**
     * Runs the frontend check when a page starts loading, so the redirect can be seen from either
     * callback.
     */
    private fun pageStartedAction(url: String?) {
        onFrontendUrl(url)
    }

    private fun verifyPayment() {
        val parkingBillingId = requireArguments().getString("ARGUMENT_PARKING_BILLING_ID")

        // Without a billing id no failure can be reported, so only the confirm dialog is shown and
        // the timer keeps running.
        if (parkingBillingId != null) {
            countDownTimer.cancel()
            presenter.reportPaymentFailed(parkingTransactionId, parkingBillingId, prepareExpiration!!)
        } else {
            showConfirmDialog(requireContext())
        }
    }

    //endregion
}
