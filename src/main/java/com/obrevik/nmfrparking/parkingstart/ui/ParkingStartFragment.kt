/*
 * Shows a two-page parking screen switched by chips, with an active-parking indicator that counts
 * down to the current parking's end time and keeps notification scheduling in step. Indicator
 * state comes from a subscription made in onCreate, and onResume emits on parkingListActionable to
 * ask for fresh state. Each state either starts a countdown for the first listed parking or hides
 * the indicator. When the countdown finishes it clears the parking and asks for state again.
 * Pausing or destroying the view cancels the countdown, and the selected page is kept in a
 * companion field shared by every instance.
 */
package com.obrevik.nmfrparking.parkingstart.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.obrevik.common.ScreenFragment
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentNmfrParkingStartBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.notification.ParkingNotificationScheduler
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter
import com.obrevik.nmfrparking.util.ParkingCountDownHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Calendar
import javax.inject.Inject

class ParkingStartFragment : ScreenFragment() {

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentNmfrParkingStartBinding = FragmentNmfrParkingStartBinding::inflate

    /**
     * The cast throws if viewBinding is null, which is why the indicator methods check viewBinding
     * before touching binding.
     */
    override val binding get() = viewBinding as FragmentNmfrParkingStartBinding

    @Inject
    lateinit var presenter: ParkingStartPresenter

    @Inject
    lateinit var activeParkingIndicatorPresenter: ActiveParkingIndicatorPresenter
    /**
     * The parking the indicator is counting down for. It is set from the first list entry, cleared
     * when the indicator hides or the countdown ends, and read by onIndicatorClick.
     */
    private var parkingResponse: ParkingResponse? = null
    /**
     * Holds at most one live countdown: a new one is created only after the old one is cancelled
     * and dropped.
     */
    private var countDownHelper: ParkingCountDownHelper? = null

    override fun inject() {
        NmfrParkingModule.instance.component.nmfrParkingStartComponent.injectParkingStartFragment(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrParkingModule.isInitialized()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If injection did not fill both presenters, no subscription is made.
        if (!isReady()) return
        // The subscription is made in onCreate rather than with the view, so a state can arrive
        // while no view exists; updateIndicator then returns early.
        lifecycle.subscribeWithLifecycle {
            this.activeParkingIndicatorPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model ->
                    updateIndicator(model)
                }
        }
    }

    private fun setupMenu() {
        // The provider is tied to the view lifecycle and is active only while RESUMED, so it is
        // removed with each view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.menu_parking_start, menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                val isParkingListItemSelection = menuItem.itemId == R.id.menu_parking_list
                if (isParkingListItemSelection) {
                    presenter.openParkingModule()
                }
                // Returns true only for the parking list item, so other items stay unhandled here.
                return isParkingListItemSelection
            }

        }, this.viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun hideActiveParkingIndicator() {
        parkingResponse = null
        binding.activeParkingIndicator.hide()
        cancelCountDown()
    }

    private fun updateIndicator(model: ActiveParkingIndicatorPresenter.UiModel) {
        if (viewBinding == null) return
        with(binding.activeParkingIndicator) {
            when (model) {
                is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingAvailable -> {
                    // Only the first parking drives the countdown, while the whole list goes to
                    // notification scheduling.
                    parkingResponse = model.parkingList.first()
                    startActiveParkingCountDown()
                    this.setOnClickListener(::onIndicatorClick)
                    ParkingNotificationScheduler.findScheduledWork(requireContext())
                    ParkingNotificationScheduler.scheduleNotifications(model.parkingList, requireContext())
                }
                is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingNotAvailable -> {
                    hideActiveParkingIndicator()
                    ParkingNotificationScheduler.findScheduledWork(requireContext())
                }
                else -> hideActiveParkingIndicator()
            }
        }
    }

    private fun startActiveParkingCountDown() {
        // Without a view or a parking there is nothing to show, so the indicator stays as it is.
        if (viewBinding == null || parkingResponse == null) return
        binding.activeParkingIndicator.show()
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        val endingTime = parkingResponse!!.endTime.time
        // Remaining time, e.g. end 12:30:00 and now 12:00:00 give 1,800,000 ms; an end already
        // past gives a negative value, which is passed on as is.
        val countDownTimerInMillis = endingTime - currentTimeInMillis
        // The old timer is cancelled first so two timers never write to the same indicator.
        countDownHelper?.cancel()
        countDownHelper = null
        countDownHelper = ParkingCountDownHelper(countDownTimerInMillis, binding.activeParkingIndicator,
            parkingResponse!!.zoneDetails.zoneName,
            requireContext()) {
            // On finish the parking is cleared and a refresh is requested, so the presenter
            // publishes the next state.
            parkingResponse = null
            activeParkingIndicatorPresenter.parkingListActionable.emit(Unit)
        }
        countDownHelper?.start()
    }

    private fun cancelCountDown() {
        // Does nothing when there is no view.
        if (viewBinding == null) return
        countDownHelper?.cancel()
        countDownHelper = null
    }

    override fun onDestroyView() {
        if (viewBinding != null) {
            binding.viewPager.adapter = null
            binding.viewPager.removeAllViews()
        }
        // Runs before super.onDestroyView.
        cancelCountDown()
        super.onDestroyView()
    }

    override fun onPause() {
        // Stopped while paused. onResume requests fresh state, and an ActiveParkingAvailable state
        // restarts it.
        cancelCountDown()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        activeParkingIndicatorPresenter.parkingListActionable.emit(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenu()

        // The fragment's arguments are handed to the adapter.
        val adapter = ParkingAdapter(childFragmentManager, lifecycle, arguments)
        with(binding) {
            viewPager.adapter = adapter
            // The second chip selects page 0 and the first chip selects page 1. Each click also
            // stores the page in the shared selectedPage.
            secondChip.setOnClickListener {
                viewPager.currentItem = 0
                selectedPage = 0
            }
            firstChip.setOnClickListener {
                viewPager.currentItem = 1
                selectedPage = 1
            }
            // Swiping is off, so pages change only through the chips or the preselection below.
            viewPager.isUserInputEnabled = false

            // A preselected page in the arguments overrides the page kept from an earlier
            // instance.
            if (requireArguments().containsKey(ARGUMENT_PRESELECTED_PARKING_PAGE)) {
                selectedPage = requireArguments().getInt(ARGUMENT_PRESELECTED_PARKING_PAGE)
            }

            // Restores the selected chip and page once the pager has been laid out
            viewPager.post {
                val selectedChipId = if (selectedPage == 0) R.id.second_chip else R.id.first_chip
                chipGroup.check(selectedChipId)
                // Jumps without animation.
                viewPager.setCurrentItem(selectedPage, false)
            }

            trademarkItem.closeButton.setOnClickListener {
                trademarkItem.trademarkHolder.hide()
            }

            (contentLayout.layoutTransition).addTransitionListener(object :
                LayoutTransition.TransitionListener {
                override fun endTransition(
                    transition: LayoutTransition?,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int,
                ) {
                    // The first child fragment is cast to ParkingStreetFragment. The result is
                    // null if there is no child, and the cast throws if the child is of another
                    // type.
                    val fragment = childFragmentManager.fragments.getOrNull(0) as ParkingStreetFragment?
                    fragment?.updateBottomSheetPeek()
                }

                override fun startTransition(
                    transition: LayoutTransition?,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int,
                ) {
                }
            })
        }
    }

    /**
     * True only once injection has set both presenters.
     */
    override fun isReady(): Boolean =
        this::presenter.isInitialized && this::activeParkingIndicatorPresenter.isInitialized

    /**
     * Start parking details
     */
    private fun onIndicatorClick(view: View) {
        // Details open only when a parking is held and its transaction id is present and
        // non-empty.
        parkingResponse
            ?.let { parkingResponse ->
                parkingResponse.parkingTransactionId
                    ?.takeIf { parkingTransactionId -> parkingTransactionId.isNotEmpty() }
                    ?.let { parkingTransactionId ->
                        activeParkingIndicatorPresenter.openParkingDetails(parkingTransactionId)
                    }
            }
    }

    companion object {
        /**
         * Shared by all instances in the process, so the chosen page survives view and fragment
         * recreation.
         */
        private var selectedPage = 0
    }
}
