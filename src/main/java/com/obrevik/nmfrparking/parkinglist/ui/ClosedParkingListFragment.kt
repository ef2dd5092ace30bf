/*
 * Shows the user's closed parkings as a list, and tapping a row hands that row's parking
 * transaction id to the presenter. Once the presenter is injected, onCreate subscribes render to
 * the presenter's state on the main thread and then calls load. Each UiModel maps to the loading
 * indicator, the adapter contents or an error message. The adapter lives as long as the fragment,
 * while the data observer and the RecyclerView's link to the adapter last only from onViewCreated
 * to onDestroyView.
 */
package com.obrevik.nmfrparking.parkinglist.ui

import com.obrevik.common.ScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.obrevik.nmfrparking.parkinglist.presentation.ClosedParkingListPresenter
import com.obrevik.nmfrparking.parkinglist.ui.adapter.ClosedParkingListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ClosedParkingListFragment :
    ScreenFragment(),
    BackPressHandler {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentParkingListBinding = FragmentParkingListBinding::inflate

    @Inject
    lateinit var presenter: ClosedParkingListPresenter

    /**
     * Created on first use in onViewCreated, and the click lambda reads presenter only when a row
     * is tapped. Rows offer no stop action.
     */
    private val parkingListAdapter by lazy {
        ClosedParkingListAdapter(
            parkingSelectedListener = { parking ->
                presenter.onParkingClick(parking.parkingTransactionId)
            }
        )
    }
    /**
     * Non-null only while a view exists, so that onDestroyView can unregister the observer
     * obtained in onViewCreated.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override val binding: FragmentParkingListBinding
        get() = viewBinding as FragmentParkingListBinding

    override fun inject() = NmfrParkingModule.instance.component.parkingListComponent.injectClosedFragment(this)

    override fun isModuleEnabled() = NmfrParkingModule.isInitialized()

    /**
     * Checks the lateinit presenter without reading it, because reading it before injection would
     * throw.
     */
    override fun isInjected() = this::presenter.isInitialized

    /**
     * Always consumes the back press and leaves navigation to the presenter's onBack.
     */
    override fun handleBackPress() = true.also { presenter.onBack() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isReady() is false the fragment neither subscribes nor loads.
        if (!isReady()) return

        // Subscribed in onCreate, so one subscription serves every view this fragment creates.
        // States are moved to the main thread before render touches the adapter.
        lifecycle.subscribeWithLifecycle {
            presenter
                .state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
        // Called after subscribing, so states emitted by this load are not missed by render.
        presenter.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        // Captured locally, so the visibility lambda keeps this view's binding.
        val binding = binding
        binding.parkingListHolder.setHasFixedSize(true)
        binding.parkingListHolder.layoutManager = LinearLayoutManager(context)
        binding.parkingListHolder.adapter = parkingListAdapter

        binding.noParkingLabel.text = getString(R.string.parking_no_closed)
        // Shows the list when the adapter has items, otherwise the empty label
        adapterDataObserver = parkingListAdapter.observeHasItems { hasItems ->
            binding.noParkingLabel.setVisible(hasItems.not())
            binding.parkingListHolder.setVisible(hasItems)
        }
    }

    override fun onDestroyView() {
        adapterDataObserver?.let {
            parkingListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        // Clears the adapter from the RecyclerView so the fragment-scoped adapter stops
        // referencing the old view.
        binding.parkingListHolder.adapter = null

        super.onDestroyView()
    }

    private fun render(uiModel: ClosedParkingListPresenter.UiModel) {
        when (uiModel) {
            ClosedParkingListPresenter.UiModel.Loading -> handleLoading()
            is ClosedParkingListPresenter.UiModel.ClosedParkingListLoaded -> handleClosedParkingListLoaded(
                uiModel.parkingList
            )

            is ClosedParkingListPresenter.UiModel.Error -> handleError(uiModel.throwable)
            ClosedParkingListPresenter.UiModel.AuthenticationNeeded -> handleAuthenticationNeeded()
        }
    }

    private fun handleLoading() {
        showLoading()
        // Removes the previous rows while loading, so old entries are not shown or tapped next to
        // the indicator.
        parkingListAdapter.submitList(emptyList())
    }

    private fun handleClosedParkingListLoaded(parkingList: List<ParkingResponse>) {
        hideLoading()
        parkingListAdapter.submitList(parkingList)
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        showError(requireContext().translateNmfrError(throwable))
    }

    /**
     * Stops loading and empties the list without showing any message.
     */
    private fun handleAuthenticationNeeded() {
        hideLoading()
        parkingListAdapter.submitList(emptyList())
    }

}
