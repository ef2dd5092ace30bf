/*
 * Shows the user's active parkings as a list where each row can be opened or stopped, and stopping
 * needs confirmation in a dialog. Once the presenter is injected, onCreate subscribes render to
 * the presenter's state on the main thread and asks for the list. render turns each UiModel into a
 * loading indicator, new adapter contents, an error or a dialog. Row taps go back to the presenter
 * as parking transaction ids. The adapter observer, the dialog and the RecyclerView's adapter are
 * tied to the view: they are set up in onViewCreated and released in onDestroyView.
 */
package com.obrevik.nmfrparking.parkinglist.ui

import com.obrevik.common.ScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.BackPressHandler
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentParkingListBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter
import com.obrevik.nmfrparking.parkinglist.ui.adapter.ActiveParkingListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ActiveParkingListFragment :
    ScreenFragment(),
    BackPressHandler {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentParkingListBinding = FragmentParkingListBinding::inflate

    @Inject
    lateinit var presenter: ActiveParkingListPresenter

    /**
     * Built on first access, and the lambdas read presenter only when a row callback fires. The
     * instance lives as long as the fragment, not the view, which is why onDestroyView detaches it
     * from the RecyclerView.
     */
    private val parkingListAdapter by lazy {
        ActiveParkingListAdapter (
            parkingSelectedListener = { parking ->
                presenter.showParkingDetails(parking.parkingTransactionId)
            },
            stopParkingListener = { parking ->
                showStopConfirmDialog(parking.parkingTransactionId)
            },
            isDailyTicket = { parking ->
                presenter.hasDailyTicket(parking.parkingTransactionId)
            }
        )
    }
    /**
     * Keeps the observer returned in onViewCreated so that onDestroyView can unregister that same
     * object; it is null while no view exists.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Held so a new dialog replaces the old one and none outlives the view.
     */
    private var dialog: AlertDialog? = null

    /**
     * Casts the base class's viewBinding to this layout's binding type, so it throws if
     * viewBinding holds anything else.
     */
    override val binding: FragmentParkingListBinding
        get() = viewBinding as FragmentParkingListBinding

    override fun inject() = NmfrParkingModule.instance.component.parkingListComponent.injectActiveFragment(this)

    override fun isModuleEnabled() = NmfrParkingModule.isInitialized()

    /**
     * Reports whether injection has set presenter, without reading the lateinit property and
     * throwing.
     */
    override fun isInjected() = this::presenter.isInitialized

    /**
     * Always reports the back press as handled and leaves navigation to the presenter.
     */
    override fun handleBackPress() = true.also { presenter.goBack() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isReady() is false, neither the state subscription nor the first load starts.
        if (!isReady()) return

        // Subscribes once per fragment instance rather than once per view. Observing on the main
        // thread lets the handlers touch the adapter and build dialogs.
        lifecycle.subscribeWithLifecycle {
            presenter
                .state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
        // Starts the load after subscribing, so states this load emits reach render even if the
        // stream does not replay them.
        presenter.loadActiveParkingList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        // A local copy, so the lambda below captures this view's binding rather than reading the
        // property later.
        val binding = binding
        // Tells the RecyclerView that adapter changes never resize it, so it can skip a full
        // relayout on item updates.
        binding.parkingListHolder.setHasFixedSize(true)
        binding.parkingListHolder.layoutManager = LinearLayoutManager(context)
        binding.parkingListHolder.adapter = parkingListAdapter

        binding.noParkingLabel.text = getString(R.string.parking_no_active)
        // Shows the list when the adapter has items, otherwise the empty label
        adapterDataObserver = parkingListAdapter.observeHasItems { hasItems ->
            binding.noParkingLabel.setVisible(hasItems.not())
            binding.parkingListHolder.setVisible(hasItems)
        }
    }

    /**
     * Unregisters the observer first, so no visibility callback runs against a view being torn
     * down.
     */
    override fun onDestroyView() {
        adapterDataObserver?.let {
            parkingListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        dialog?.dismiss()
        dialog = null
        // Detaches the fragment-scoped adapter so it does not keep the destroyed RecyclerView
        // reachable.
        binding.parkingListHolder.adapter = null

        super.onDestroyView()
    }

    private fun render(uiModel: ActiveParkingListPresenter.UiModel) {
        when (uiModel) {
            // Polling is drawn the same way as Loading: the indicator is shown and the list is
            // cleared.
            ActiveParkingListPresenter.UiModel.Loading, ActiveParkingListPresenter.UiModel.Polling -> handleLoading()
            is ActiveParkingListPresenter.UiModel.ActiveParkingListLoaded -> handleActiveParkingListLoaded(
                uiModel.parkingList
            )

            is ActiveParkingListPresenter.UiModel.Error -> handleError(uiModel.throwable)
            is ActiveParkingListPresenter.UiModel.ParkingStopFailed -> handleParkingStopFailed(
                uiModel.errorMessage
            )
            is ActiveParkingListPresenter.UiModel.ParkingStopped -> handleParkingStopped(
                uiModel.parkingTransactionId
            )
            ActiveParkingListPresenter.UiModel.AuthenticationNeeded -> handleAuthenticationNeeded()
            ActiveParkingListPresenter.UiModel.ErrorStoppingDailyTicket -> handleErrorStoppingDailyTicket()
        }
    }

    private fun handleLoading() {
        showLoading()
        // Empties the adapter while loading, so rows from an earlier state cannot be tapped.
        parkingListAdapter.submitList(emptyList())
    }

    private fun handleActiveParkingListLoaded(parkingList: List<ParkingResponse>) {
        hideLoading()
        parkingListAdapter.submitList(parkingList)
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        showError(requireContext().translateNmfrError(throwable))
    }

    /**
     * Clears the list and shows the failure in a dialog. A null errorMessage leaves the dialog
     * with only its title.
     */
    private fun handleParkingStopFailed(errorMessage: String?) {
        hideLoading()
        parkingListAdapter.submitList(emptyList())
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.parking_stop_failed_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    /**
     * On success the list is left unchanged and the presenter decides what to show for this
     * transaction.
     */
    private fun handleParkingStopped(parkingTransactionId: String) {
        hideLoading()
        presenter.showSuccessfulStop(parkingTransactionId)
    }

    private fun handleErrorStoppingDailyTicket() {
        // Shows no message here; it only reloads the active list, and the reload's states come
        // back through render.
        presenter.loadActiveParkingList()
    }

    /**
     * Only hides loading and empties the list; this fragment shows no sign-in prompt.
     */
    private fun handleAuthenticationNeeded() {
        hideLoading()
        parkingListAdapter.submitList(emptyList())
    }

    /**
     * The dialog cannot be cancelled, so the user must tap confirm or cancel. Only confirm calls
     * stopParkingAction, with the id of the tapped row.
     */
    private fun showStopConfirmDialog(parkingTransactionId: String) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.stop_parking_dialog_title))
            .setMessage(getString(R.string.stop_parking_dialog_message))
            .setPositiveButton(getString(R.string.stop_parking_dialog_confirm)) { _, _ ->
                presenter.stopParkingAction(parkingTransactionId)
            }
            .setNegativeButton(getString(R.string.stop_parking_dialog_cancel)) { _, _ -> }
            .setCancelable(false)
            .show()
    }
}
