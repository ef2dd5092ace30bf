/*
 * Shows the screen for a failed parking payment and lets the user retry it. onCreate reads the
 * transaction id, billing id and optional expiration from the arguments, asks the presenter to
 * load the parking, and renders the presenter's state stream. A countdown built in onViewCreated
 * from the time left calls presenter.showNotice when it finishes; the back press and a missing
 * expiration lead to that same call. The countdown is cancelled when the view is destroyed and
 * before leaving for payment or login.
 */
package com.obrevik.nmfrparking.paymentfailed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentPaymentFailedBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.paymentfailed.presentation.PaymentFailedPresenter
import com.obrevik.nmfrparking.paymentfailed.presentation.PaymentFailedPresenter.UiModel
import com.obrevik.nmfrparking.util.PaymentCountDownHelper
import com.obrevik.nmfrparking.util.copyParkingIdToClipboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject

class PaymentFailedFragment :
    ScreenFragment(),
    BackPressHandler {
    @Inject
    lateinit var presenter: PaymentFailedPresenter

    lateinit var parkingTransactionId: String

    lateinit var parkingBillingId: String

    /**
     * Stays null when the expiration argument is absent, and onCreate then shows the notice at
     * once.
     */
    private var expirationTime: Long? = null

    /**
     * Built in onViewCreated, which returns early when the screen is not ready, so onDestroyView
     * checks isInitialized first.
     */
    lateinit var countDownTimer: PaymentCountDownHelper

    private var backPressEnabled = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentFailedBinding =
        FragmentPaymentFailedBinding::inflate

    override val binding: FragmentPaymentFailedBinding
        get() = viewBinding as FragmentPaymentFailedBinding

    override fun inject() {
        NmfrParkingModule.instance.component.paymentFailedComponent.inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return NmfrParkingModule.isInitialized()
    }

    /**
     * Injection counts as done once Dagger has set the presenter.
     */
    override fun isInjected(): Boolean = this::presenter.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(
                R.id.toolbar,
            ).apply {
                title = context.getString(R.string.parking_payment_failed_title)

                navigationIcon =
                    parent.context.getDrawable(R.drawable.ic_navigation_back)
            }
        }
    }

    /**
     * Returns true so the back press is always consumed; the presenter's notice handles it
     * instead.
     */
    override fun handleBackPress(): Boolean {
        presenter.showNotice()
        return true
    }

    override fun isFullscreen(): Boolean = backPressEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves the ids and timer unset; onViewCreated makes the same check, so
        // nothing reads them.
        if (!isReady()) {
            return
        }
        // The subscription follows the fragment lifecycle, and states are moved to the main thread
        // because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        // A missing id becomes an empty string, not null.
        parkingTransactionId =
            requireArguments().getString("ARGUMENT_PARKING_TRANSACTION_ID", "")
        parkingBillingId = requireArguments().getString("ARGUMENT_PARKING_BILLING_ID", "")
        // containsKey is needed because getLong returns 0 for a missing key, which would look like
        // a real expiration.
        expirationTime = if (requireArguments().containsKey("ARGUMENT_PREPARE_EXPIRATION")) {
            requireArguments().getLong("ARGUMENT_PREPARE_EXPIRATION")
        } else {
            null
        }
        presenter.getParkingActionable(parkingTransactionId)
        if (expirationTime == null) {
            showConfirmDialog(requireContext())
            presenter.showNotice()
        }
    }

    override fun onDestroyView() {
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // The timer is cancelled before super because the helper was given a view from this
        // binding.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        binding.retryButton.setOnClickListener {
            presenter.retryParking(parkingTransactionId, parkingBillingId)
        }

        val calendar = Calendar.getInstance()
        // The time left in milliseconds: an expiration of 10:00:30 read at 10:00:00 gives 30000. A
        // null expiration gives 0, and a past expiration gives a negative value.
        val time = expirationTime?.let { it - calendar.time.time } ?: 0L
        countDownTimer =
            PaymentCountDownHelper(time, binding.expirationTimer.expirationTime, requireContext()) {
                presenter.showNotice()
            }
        countDownTimer.start()
    }

    private fun render(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> showLoading()

            is UiModel.DataLoaded -> {
                hideLoading()
                bindParkingResponse(uiModel.response)
            }

            is UiModel.ParkingStarted -> {
                hideLoading()
                // Cancelled first so the timer's finish callback cannot call showNotice after
                // navigation.
                countDownTimer.cancel()
                presenter.navigateToPayment(
                    parkingTransactionId,
                    parkingBillingId,
                    expirationTime ?: 0L,
                )
            }

            UiModel.AuthenticationNeeded -> {
                hideLoading()
                countDownTimer.cancel()
                showAuthenticationNeeded { presenter.navigateToLogin() }
            }

            // Unlike the other branches, this one does not hide the loading indicator.
            UiModel.StateError -> {
                showConfirmDialog(requireContext())
            }

            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(uiModel.throwable))
            }
        }
    }

    private fun bindParkingResponse(response: ParkingResponse) = binding.apply {
        response.run {
            // Offsite zones cannot be retried, so the button is hidden; this code never shows it
            // again.
            if (zoneDetails.zoneType == ZoneType.OFFSITE) {
                retryButton.hide()
            }
            messageText.text = vehicle.licensePlateNumber
            helpText.text = zoneDetails.zoneName
            linkText.text = getString(R.string.parking_payment_failed_link)
            // Inside run, this is the response, so its own parkingTransactionId is shown, not the
            // fragment's argument.
            reasonText.text = this.parkingTransactionId
            bodyText.text = this.paymentTransactionId
            // The detail and reason texts copy the parking id, and the footer and body texts copy
            // the payment transaction id.
            detailText.setOnClickListener { detailImage ->
                requireContext().copyParkingIdToClipboard(this.parkingTransactionId)
            }
            reasonText.setOnClickListener { detailImage ->
                requireContext().copyParkingIdToClipboard(this.parkingTransactionId)
            }
            footerText.setOnClickListener { detailImage ->
                requireContext().copyTransactionIdToClipboard(this.paymentTransactionId)
            }
            bodyText.setOnClickListener { detailImage ->
                requireContext().copyTransactionIdToClipboard(this.paymentTransactionId)
            }
        }
    }
}
