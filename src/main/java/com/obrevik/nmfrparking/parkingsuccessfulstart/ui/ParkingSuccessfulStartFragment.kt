/*
 * Shows the confirmation screen for a parking that has just started. In onCreate it subscribes to
 * two presenters' state streams on the main thread, reads the transaction id from the arguments
 * and asks the presenter to load that parking. Loaded data fills the view binding, resets
 * ParkingSession and emits on the active-parking presenter's parkingListActionable. The
 * active-parking state then cancels or reschedules parking notifications. Stopping a parking goes
 * through a confirmation dialog, and one dialog slot is shared so a new dialog always replaces the
 * old one.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ReviewManagerHelper
import com.obrevik.common.ScreenFragment
import com.obrevik.common.createTimeFormatHms
import com.obrevik.common.formatTime
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentParkingSuccessfulStartBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.notification.ParkingNotificationScheduler
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter
import com.obrevik.nmfrparking.parkingsuccessfulstart.presentation.ParkingSuccessfulStartPresenter
import com.obrevik.nmfrparking.util.copyParkingIdToClipboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class ParkingSuccessfulStartFragment : ScreenFragment(), BackPressHandler {

    @Inject
    lateinit var presenter: ParkingSuccessfulStartPresenter

    @Inject
    lateinit var activeParkingIndicatorPresenter: ActiveParkingIndicatorPresenter

    /**
     * Set only in onCreate after the readiness check, so reading it before then, or when the
     * module was not ready, throws UninitializedPropertyAccessException.
     */
    lateinit var parkingTransactionId: String
    /**
     * Holds the stop confirmation or the stop-failure alert, whichever opened last; each new
     * dialog dismisses the previous one first.
     */
    private var dialog: AlertDialog? = null
    private var backPressEnabled = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParkingSuccessfulStartBinding =
        FragmentParkingSuccessfulStartBinding::inflate
    override val binding: FragmentParkingSuccessfulStartBinding
        get() = viewBinding as FragmentParkingSuccessfulStartBinding

    override fun inject() {
        NmfrParkingModule.instance.component.parkingSuccessfulStartComponent.inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrParkingModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? =
        inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.parking_successful_start_title)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_navigation)
        }

    /**
     * Uses isInitialized on both lateinit presenters, so the check never throws even when
     * injection has not run.
     */
    override fun isInjected(): Boolean =
        ::presenter.isInitialized && ::activeParkingIndicatorPresenter.isInitialized

    /**
     * Back does not pop the screen here; like the close button, it asks the presenter to refresh
     * the parking lists, and it returns true for every press.
     */
    override fun handleBackPress(): Boolean {
        presenter.refreshParkingLists()
        return true
    }

    override fun isFullscreen(): Boolean = backPressEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When not ready, no subscription is made and no load is started, so render is never
        // called and parkingTransactionId stays unset.
        if (!isReady()) return

        // Both subscriptions are made before getParking is called, so the states that the load
        // produces reach render on the main thread, where views may be touched.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }

        lifecycle.subscribeWithLifecycle {
            activeParkingIndicatorPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::renderActiveParkingState)
        }

        // A missing argument gives an empty string, and that empty id is still passed to
        // getParking.
        parkingTransactionId = requireArguments().getString(ARGUMENT_PARKING_TRANSACTION_ID, "")

        presenter.getParking(parkingTransactionId)
    }

    override fun onDestroyView() {
        // Dismissing here keeps an open dialog from outliving the view it was shown over.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        binding.closeButton.setOnClickListener { presenter.refreshParkingLists() }
        ReviewManagerHelper.requestReviewOnce(requireContext(), requireActivity())
    }

    private fun render(model: ParkingSuccessfulStartPresenter.UiModel) {
        when (model) {
            // Loading and Polling share the same spinner; there is no separate polling indicator.
            ParkingSuccessfulStartPresenter.UiModel.Loading, ParkingSuccessfulStartPresenter.UiModel.Polling -> showLoading()
            is ParkingSuccessfulStartPresenter.UiModel.DataLoaded -> {
                hideLoading()
                bindResponse(model.response)
                // After binding, the session is reset and a Unit is emitted so the active-parking
                // presenter reacts to the new parking.
                ParkingSession.reset()
                activeParkingIndicatorPresenter.parkingListActionable.emit(Unit)
            }
            ParkingSuccessfulStartPresenter.UiModel.ParkingStopped -> {
                hideLoading()
                // Uses the id from the arguments, not the one in a response, to open the details.
                presenter.openParkingDetails(parkingTransactionId)
            }
            // Gives the same label-instead-of-stop-button layout as a fixed-ticket zone in
            // bindResponse.
            ParkingSuccessfulStartPresenter.UiModel.ErrorStoppingDailyTicket -> {
                binding.dailyTicketLabel.show()
                binding.stopParking.hide()
                hideLoading()
            }
            is ParkingSuccessfulStartPresenter.UiModel.ParkingStopFailed -> {
                hideLoading()
                dialog?.dismiss()
                dialog = AlertDialog.Builder(requireContext())
                    .setTitle(com.obrevik.nmfrcommon.R.string.error_title)
                    .setMessage(model.errorMessage)
                    .setPositiveButton(com.obrevik.nmfrcommon.R.string.ok) { _, _ -> }
                    .show()
            }
            is ParkingSuccessfulStartPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(model.throwable))
            }
            ParkingSuccessfulStartPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded({ presenter.navigateToLogin() })
            }
        }
    }

    private fun renderActiveParkingState(model: ActiveParkingIndicatorPresenter.UiModel) {
        when (model) {
            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingAvailable -> {
                // Cancelling before scheduling replaces any earlier notifications with those for
                // the current list instead of adding to them.
                ParkingNotificationScheduler.cancelNotifications(requireContext())
                ParkingNotificationScheduler.scheduleNotifications(model.parkingList, requireContext())
            }

            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingNotAvailable -> {
                ParkingNotificationScheduler.cancelNotifications(requireContext())
            }
            else -> {}
        }
    }

    private fun bindResponse(response: ParkingResponse) = binding.apply {
        vehicle.text = response.vehicle.licensePlateNumber
        zone.text = response.zoneDetails.zoneName
        zonePrice.text = requireContext().formatStringWithPrice(
            R.string.zone_price_format,
            response.zoneDetails.zoneTariff,
        )
        // Both price and totalPrice show response.total with the same format.
        price.text = requireContext().formatStringWithPrice(R.string.price_format, response.total)
        startTime.text = response.startTime.formatTime()
        endTime.text = response.endTime.formatTime()

        // Elapsed time since start, formatted in UTC so the offset does not shift it
        val duration = Date(Calendar.getInstance(TimeZone.getDefault()).time.time - response.startTime.time)
        // duration holds the milliseconds from start until now as a Date counted from the epoch,
        // so formatting it in UTC turns it into elapsed time. For example, a start at 10:00:00 and
        // a current time of 11:30:15 give 5,415,000 ms, which prints as 1 hour, 30 minutes and 15
        // seconds in the format's pattern.
        val format = createTimeFormatHms()
        format.timeZone = TimeZone.getTimeZone("UTC")
        parkingDuration.text = format.format(duration)
        totalPrice.text = requireContext().formatStringWithPrice(R.string.price_format, response.total)
        parkingTransactionIdText.text = response.parkingTransactionId
        paymentTransactionIdText.text = response.paymentTransactionId
        // The copy icon and the id text do the same thing, so either one copies the parking id.
        copyParkingTransactionId.setOnClickListener { requireContext().copyParkingIdToClipboard(response.parkingTransactionId) }
        parkingTransactionIdText.setOnClickListener { requireContext().copyParkingIdToClipboard(response.parkingTransactionId) }
        copyPaymentTransactionId.setOnClickListener { requireContext().copyTransactionIdToClipboard(response.paymentTransactionId) }
        paymentTransactionIdText.setOnClickListener { requireContext().copyTransactionIdToClipboard(response.paymentTransactionId) }
        // A fixed-ticket zone cannot be stopped, so the label replaces the stop button.
        if (response.zoneDetails.isFixTicketZone) {
            binding.dailyTicketLabel.show()
            binding.stopParking.hide()
        } else {
            binding.dailyTicketLabel.hide()
            binding.stopParking.show()
            // The this@ qualifier picks the fragment's argument id inside binding.apply.
            binding.stopParking.setOnClickListener { showStopConfirmation(this@ParkingSuccessfulStartFragment.parkingTransactionId) }
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its buttons; only the confirm button calls
     * stopParking.
     */
    private fun showStopConfirmation(parkingTransactionId: String) {
        dialog?.dismiss()

        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.stop_parking_dialog_title))
            .setMessage(getString(R.string.stop_parking_dialog_message))
            .setPositiveButton(getString(R.string.stop_parking_dialog_confirm)) { _, _ ->
                presenter.stopParking(parkingTransactionId)
            }
            .setNegativeButton(getString(R.string.stop_parking_dialog_cancel)) { _, _ -> }
            .setCancelable(false)
            .show()
    }

    private companion object {
        /**
         * The key onCreate reads the transaction id from.
         */
        private const val ARGUMENT_PARKING_TRANSACTION_ID = "ARGUMENT_PARKING_TRANSACTION_ID"
    }
}
