/*
 * Shows the receipt for a stopped parking session. It loads the parking by transaction id, renders
 * loading, loaded, login-needed and error states, and lets the user copy ids, restart or leave.
 * onCreate subscribes to two presenters' state streams on the main thread for the lifecycle, reads
 * the id and origin flag from arguments, then asks the presenter to load. A loaded response is
 * kept for the restart button and pushed into the active-parking presenter, whose state drives
 * notification scheduling. Back and close both navigate through the presenter.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.formatTime
import com.obrevik.common.getDrawable
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentParkingSuccessfulStopBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.notification.ParkingNotificationScheduler
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter
import com.obrevik.nmfrparking.parkingsuccessfulstop.presentation.ParkingSuccessfulStopPresenter
import com.obrevik.nmfrparking.util.copyParkingIdToClipboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ParkingSuccessfulStopFragment : ScreenFragment(), BackPressHandler {

    @Inject
    lateinit var presenter: ParkingSuccessfulStopPresenter
    @Inject
    lateinit var activeParkingIndicatorPresenter: ActiveParkingIndicatorPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParkingSuccessfulStopBinding =
        FragmentParkingSuccessfulStopBinding::inflate

    override val binding: FragmentParkingSuccessfulStopBinding
        get() = viewBinding as FragmentParkingSuccessfulStopBinding

    /**
     * Read from arguments in onCreate; it is an empty string when the argument is absent, and it
     * is reused to reload when no parking has arrived yet.
     */
    lateinit var parkingTransactionId: String
    /**
     * Assigned only when a DataLoaded state is rendered, so onRestartClicked checks isInitialized
     * before reading it.
     */
    lateinit var parking: ParkingResponse
    /**
     * Comes from ARGUMENT_FROM_PARKING_LIST and defaults to false, so handleBackPress opens the
     * parking lists unless the caller set it.
     */
    private var fromParkingList: Boolean = false

    override fun inject() {
        // Fills both lateinit presenters; isInjected at the bottom reports whether this succeeded.
        NmfrParkingModule.instance.component.parkingSuccessfulStopComponent.inject(this)
    }

    override fun isModuleEnabled() = NmfrParkingModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.parking_successful_stop_title)
                navigationIcon = parent.context.getDrawable(R.drawable.ic_close)
            }
        }
    }

    // When opened from the parking list, back returns there; otherwise the parking lists are opened.
    override fun handleBackPress(): Boolean {
        if (fromParkingList) {
            presenter.goBack()
        } else {
            presenter.openParkingLists()
        }
        return true
    }

    private var appBarVisible = true
    /**
     * isFullscreen reports this flag, which starts as true.
     */
    override fun isFullscreen() = appBarVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady reports false, this returns before subscribing or loading, so neither
        // presenter is used.
        if (!isReady()) return

        // Both subscriptions are made before the load request below, so states emitted by that
        // request reach render.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        lifecycle.subscribeWithLifecycle {
            activeParkingIndicatorPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onActiveParkingStateChanged(it) }
        }
        parkingTransactionId = requireArguments().getString("ARGUMENT_PARKING_TRANSACTION_ID", "")
        fromParkingList = requireArguments().getBoolean("ARGUMENT_FROM_PARKING_LIST", false)
        presenter.getParkingAction(parkingTransactionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // Listeners are attached here rather than in onCreate because the binding exists only once
        // the view is created.
        binding.close.setOnClickListener { onCloseClicked(it) }
        binding.restart.setOnClickListener { onRestartClicked(it) }
    }

    private fun render(state: ParkingSuccessfulStopPresenter.UiModel) {
        when (state) {
            ParkingSuccessfulStopPresenter.UiModel.Loading -> {
                showLoading()
            }
            is ParkingSuccessfulStopPresenter.UiModel.DataLoaded -> {
                hideLoading()
                parking = state.response
                bindParking(state.response)
                // Once the receipt is bound, a Unit is pushed into the active-parking presenter's
                // parkingListActionable stream.
                activeParkingIndicatorPresenter.parkingListActionable.emit(Unit)
            }
            ParkingSuccessfulStopPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                // The login action is passed as a callback, so the presenter is asked to open
                // login only when the user acts on the prompt.
                showAuthenticationNeeded({
                    presenter.openLogin()
                })
            }
            is ParkingSuccessfulStopPresenter.UiModel.Error -> {
                hideLoading()
                // Only the error state reveals the restart button. Its handler either restarts the
                // session or retries the load, depending on whether parking was set.
                binding.restart.show()
                requireContext().apply {
                    showError(this.translateNmfrError(state.throwable))
                }
            }
        }
    }

    private fun onActiveParkingStateChanged(state: ActiveParkingIndicatorPresenter.UiModel) {
        // With active parkings, notifications are scheduled for the returned list. Without them,
        // only findScheduledWork runs. Any other state is ignored.
        when (state) {
            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingAvailable -> {
                val context = requireContext()
                ParkingNotificationScheduler.findScheduledWork(context)
                ParkingNotificationScheduler.scheduleNotifications(state.parkingList, context)
            }

            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingNotAvailable -> {
                ParkingNotificationScheduler.findScheduledWork(requireContext())
            }
            else -> {}
        }
    }

    private fun bindParking(parking: ParkingResponse) = binding.apply {
        licensePlate.text = parking.vehicle.licensePlateNumber
        zoneName.text = parking.zoneDetails.zoneName
        zonePrice.text = formatStringWithPrice(requireContext(), R.string.zone_price_format, parking.zoneDetails.zoneTariff)
        startTime.text = parking.startTime.formatTime()
        endTime.text = parking.endTime.formatTime()
        // The parking fee is the total minus the platform comfort cost. For example, a total of 50
        // with a comfort cost of 5 shows 45 here, 5 as the comfort fee and 50 as the total.
        parkingFee.text = formatStringWithPrice(requireContext(), R.string.price_format, parking.total - parking.platformComfortCost)
        comfortFee.text = formatStringWithPrice(requireContext(), R.string.price_format, parking.platformComfortCost)
        totalPrice.text = formatStringWithPrice(requireContext(), R.string.price_format, parking.total)

        // Tapping the id text copies the parking transaction id. The copyParkingId button below
        // copies the same value.
        with(parkingId) {
            text = parking.parkingTransactionId
            setOnClickListener { copyParkingNumber(parking, it) }
        }

        with(copyParkingId) {
            setOnClickListener { copyParkingCode(parking, it) }
        }

        with(copyPaymentId) {
            setOnClickListener { copyVehicleInfo(parking, it) }
        }

        // The payment id text and the copyPaymentId button both copy the payment transaction id.
        with(paymentId) {
            text = parking.paymentTransactionId
            setOnClickListener { copyVehicleNote(parking, it)}
        }
    }

    /**
     * These copy helpers ignore the tapped view and read only the given parking.
     */
    private fun copyParkingCode(parking: ParkingResponse, view: View) {
        requireContext().copyParkingIdToClipboard(parking.parkingTransactionId)
    }

    private fun copyParkingNumber(parking: ParkingResponse, view: View) {
        requireContext().copyParkingIdToClipboard(parking.parkingTransactionId)
    }

    private fun copyVehicleInfo(parking: ParkingResponse, view: View) {
        requireContext().copyTransactionIdToClipboard(parking.paymentTransactionId)
    }

    private fun copyVehicleNote(parking: ParkingResponse, view: View) {
        requireContext().copyTransactionIdToClipboard(parking.paymentTransactionId)
    }

    private fun onCloseClicked(view: View) {
        presenter.openParkingLists()
    }

    private fun onRestartClicked(view: View) {
        // With a loaded parking, restart starts a new session for it. Otherwise the load is
        // retried with the id from the arguments.
        if (::parking.isInitialized) {
            presenter.startParkingSession(parking)
        } else {
            presenter.getParkingAction(parkingTransactionId)
        }
    }

    /**
     * Both presenters must have been injected, since every state subscription and click handler
     * uses them.
     */
    override fun isInjected() = ::presenter.isInitialized && ::activeParkingIndicatorPresenter.isInitialized
}
