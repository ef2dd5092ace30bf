/*
 * Android screen that shows the presenter's UiModel stream as a swipe-refreshable vignette list
 * with an empty-state text. onCreate subscribes to the presenter state and renders on the main
 * thread. onViewCreated wires the RecyclerView, the empty-text toggle and pull-to-refresh, and
 * both onResume and the refresh gesture call presenter.getActionable. The lifecycle steps return
 * early when isReady() is false. onDestroyView detaches the adapter and its observer, because the
 * adapter outlives the view.
 */
package com.obrevik.nmfrvignette.validvignettelist.ui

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
import com.obrevik.common.translateError
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrValidVignetteListBinding
import com.obrevik.nmfrvignette.validvignettelist.presentation.NmfrValidVignetteListPresenter
import com.obrevik.nmfrvignette.validvignettelist.ui.adapter.NmfrValidVignetteListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrValidVignetteListFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrValidVignetteListBinding =
        FragmentNmfrValidVignetteListBinding::inflate

    @Inject
    lateinit var presenter: NmfrValidVignetteListPresenter

    /**
     * Lazy because requireContext() only works once the fragment is attached; this one instance is
     * reused when the view is recreated, and item taps are forwarded to the presenter.
     */
    private val listAdapter by lazy {
        NmfrValidVignetteListAdapter(requireContext()) { presenter.openVignetteDetails(it) }
    }

    /**
     * Kept so onDestroyView can unregister the observer, whose lambda captures views from the
     * binding being destroyed.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override val binding: FragmentNmfrValidVignetteListBinding
        get() = viewBinding as FragmentNmfrValidVignetteListBinding

    override fun inject() {
        NmfrVignetteModule.instance.component.validVignetteListComponent.inject(this)
    }

    override fun isModuleEnabled() = NmfrVignetteModule.isInitialized()

    /**
     * True once Dagger has set presenter, that is, after inject() has run.
     */
    override fun isInjected() = ::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        // observeOn(main thread) is required because dispatchRender touches views while the
        // interactor loads on the IO scheduler.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchRender(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        binding.apply {
            emptyText.text = getString(R.string.valid_vignette_list_empty)
            vignetteList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@NmfrValidVignetteListFragment.context)
                adapter = listAdapter
            }
            // Hides the list and shows the empty text whenever the adapter has no items, including
            // after Loading or AuthenticationNeeded clears it.
            adapterDataObserver = listAdapter.observeHasItems { hasItems ->
                emptyText.setVisible(!hasItems)
                vignetteList.setVisible(hasItems)
            }
            refreshLayout.setOnRefreshListener { presenter.getActionable() }
        }
    }

    override fun onDestroyView() {
        // Unregistering the observer and nulling the RecyclerView's adapter let the destroyed
        // views be released while the lazily created adapter lives on.
        adapterDataObserver?.let(listAdapter::unregisterAdapterDataObserver)
        adapterDataObserver = null
        if (viewBinding != null) {
            binding.vignetteList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        presenter.getActionable()
    }

    private fun dispatchRender(model: NmfrValidVignetteListPresenter.UiModel) {
        when (model) {
            is NmfrValidVignetteListPresenter.UiModel.Loading -> {
                // Loading empties the adapter while the refresh spinner is shown.
                showLoading()
                binding.refreshLayout.isRefreshing = true
                listAdapter.setVehicles(emptyList())
            }
            is NmfrValidVignetteListPresenter.UiModel.ValidVignetteListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                listAdapter.setVehicles(model.vignetteList)
            }
            is NmfrValidVignetteListPresenter.UiModel.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                // Leaves the list unchanged.
                showError(requireContext().translateError(model.throwable))
            }
            is NmfrValidVignetteListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                // Clearing the list keeps vignettes from an earlier login off screen while the
                // login prompt shows; the prompt's callback opens the login flow.
                listAdapter.setVehicles(emptyList())
                showAuthenticationNeeded { presenter.openUserModule() }
            }
        }
    }

}
