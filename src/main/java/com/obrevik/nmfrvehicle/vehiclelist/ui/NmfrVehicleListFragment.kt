/*
 * Renders the presenter's states into a swipe-refresh list, an empty view, and loading, error and
 * login prompts. onCreate subscribes to the state for the fragment's lifecycle and observes it on
 * the main thread. onViewCreated wires the adapter, the empty-state observer and the buttons, and
 * onDestroyView undoes that wiring. Each callback returns early when the fragment is not ready, so
 * the presenter and binding are not touched then.
 */
package com.obrevik.nmfrvehicle.vehiclelist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.ScreenFragment
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrvehicle.NmfrVehicleModule
import com.obrevik.nmfrvehicle.databinding.FragmentNmfrVehicleListBinding
import com.obrevik.nmfrvehicle.vehiclelist.presentation.NmfrVehicleListPresenter
import com.obrevik.nmfrvehicle.vehiclelist.presentation.NmfrVehicleListPresenter.UiModel
import com.obrevik.nmfrvehicle.vehiclelist.ui.adapter.NmfrVehicleListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrVehicleListFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: NmfrVehicleListPresenter

    private var recyclerObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Lazy and held by the fragment, so one adapter instance outlives view recreation; row clicks
     * go to the presenter.
     */
    private val vehicleListAdapter by lazy { NmfrVehicleListAdapter { presenter.onVehicleClicked(it) } }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVehicleListBinding =
        FragmentNmfrVehicleListBinding::inflate
    override val binding: FragmentNmfrVehicleListBinding
        get() = viewBinding as FragmentNmfrVehicleListBinding

    override fun inject() {
        NmfrVehicleModule.instance.component.getVehicleListComponent().inject(this)
    }

    override fun isModuleEnabled() = NmfrVehicleModule.isInitialized

    /**
     * Injection counts as done once the presenter field is set, because reading a lateinit before
     * assignment throws.
     */
    override fun isInjected() = ::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        // The subscription follows the fragment lifecycle, not the view's, and results are moved
        // to the main thread because the vehicle load runs on IO.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::renderModel)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so its observer is removed and it is detached here to
        // drop references to the old views.
        recyclerObserver?.let { vehicleListAdapter.unregisterAdapterDataObserver(it) }
        recyclerObserver = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        // An empty list on return, for example after the authentication prompt cleared it,
        // triggers a reload; a populated list is left alone.
        if (binding.recyclerView.childCount == 0) {
            presenter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = vehicleListAdapter
        // Swaps the empty view and the list whenever the adapter reports whether it has items.
        recyclerObserver =
            vehicleListAdapter.observeHasItems { hasItems ->
                binding.noVehicleView.setVisible(hasItems.not())
                binding.recyclerView.setVisible(hasItems)
            }
        binding.addButton.setOnClickListener {
            presenter.onAddVehicleClicked()
        }
        binding.refreshLayout.setOnRefreshListener {
            presenter.refresh()
        }
    }

    private fun renderModel(model: UiModel) {
        when (model) {
            UiModel.Loading -> {
                showLoading()
                binding.refreshLayout.isRefreshing = true
                // Clearing the rows here means onResume sees zero children and reloads if the user
                // leaves mid-load.
                vehicleListAdapter.setVehicles(emptyList())
            }
            is UiModel.VehicleListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                vehicleListAdapter.setVehicles(model.vehicleList)
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                vehicleListAdapter.setVehicles(emptyList())
                // The callback lets the shared prompt open the login screen through the presenter.
                showAuthenticationNeeded({ presenter.openLogin() })
            }

            is UiModel.Error -> {
                // The adapter is not touched, so any rows already shown stay visible next to the
                // error.
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }
    }
}
