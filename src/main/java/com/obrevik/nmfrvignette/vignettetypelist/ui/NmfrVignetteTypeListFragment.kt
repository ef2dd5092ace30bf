/*
 * Shows the vignette types available for one vehicle type, lets the user narrow them with a search
 * box and pick one, and hands every user action to the injected presenter. onCreate subscribes to
 * the presenter's UiModel stream and reads the vehicle type argument. onViewCreated then asks the
 * presenter to load that type, wires the RecyclerView, empty view and swipe-to-refresh. Each
 * emitted state is rendered into a spinner, an authentication prompt, grouped rows or an error
 * message. Typed queries pass through a coroutine debounce before reaching presenter.setFilter,
 * and onDestroyView tears down the observer, adapter link and pending search.
 */
package com.obrevik.nmfrvignette.vignettetypelist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.common.getDrawable as getDrawableCompat
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteTypeListBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.util.getVignetteTypes
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter
import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter.UiModel
import com.obrevik.nmfrvignette.vignettetypelist.ui.adapter.NmfrVignetteTypeListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NmfrVignetteTypeListFragment : ScreenFragment(), BackPressHandler {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignetteTypeListBinding =
        FragmentNmfrVignetteTypeListBinding::inflate
    override val binding get() = viewBinding as FragmentNmfrVignetteTypeListBinding
    override fun isFullscreen() = true

    @Inject
    lateinit var presenter: NmfrVignetteTypeListPresenter
    /**
     * Set only when the vehicle type argument is present, yet onViewCreated and the refresh
     * listener read it, so that argument is effectively required.
     */
    private lateinit var selectedVehicleType: NmfrVehicleType
    private var vignetteTypes: List<MotorwayVignetteTypeResponse>? = null
    /**
     * Created on first use, so it needs an attached context; it lives on the fragment rather than
     * the view, which is why onDestroyView detaches it from the RecyclerView.
     */
    private val nmfrVignetteTypeListAdapter: NmfrVignetteTypeListAdapter by lazy {
        NmfrVignetteTypeListAdapter(
            requireContext(),
            { vignetteType -> presenter.selectVignette(vignetteType) })
    }
    /**
     * Holds the single pending debounced search; cancelCountDown checks isInitialized because no
     * job exists until the first query change.
     */
    private lateinit var searchTextChangeCountDownJob: Job
    /**
     * Kept so the observer can be unregistered when the view is destroyed, since the adapter
     * outlives the view.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()

    override fun isInjected(): Boolean = this::presenter.isInitialized

    override fun inject() = NmfrVignetteModule.instance.component.vignetteTypeListComponent
        .inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this early return, presenter would be read before injection.
        if (!isReady()) return

        lifecycle.subscribeWithLifecycle {
            // Observed on the main thread because render touches views and the adapter.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        requireArguments().getString("ARGUMENT_SELECTED_VEHICLE_TYPE")?.let {
            // valueOf throws IllegalArgumentException if the string matches no enum constant name.
            selectedVehicleType = NmfrVehicleType.valueOf(it)
        }
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.layout_app_bar_search, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.vignettes_title)
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_back)
            }
            findViewById<SearchView>(R.id.search_view).apply {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Submitting cancels the pending debounced search so the same query is not
                    // filtered twice.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        cancelCountDown()
                        searchVehicles(query)
                        return true
                    }

                    // Every keystroke goes through the debounce instead of filtering immediately.
                    override fun onQueryTextChange(query: String): Boolean {
                        searchWithCountDown(query)
                        return true
                    }
                })
            }
        }

    /**
     * Returns true so the press counts as consumed and only the presenter's navigation happens.
     */
    override fun handleBackPress(): Boolean {
        presenter.navigateToTabs()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // A load is requested only while vignetteTypes is null.
        if (vignetteTypes == null) {
            presenter.actionFor(selectedVehicleType)
        }

        with(binding) {
            vignetteTypeListView.setHasFixedSize(true)
            vignetteTypeListView.layoutManager =
                LinearLayoutManager(context)
            vignetteTypeListView.adapter = nmfrVignetteTypeListAdapter

            // Toggles the empty view against the list whenever the adapter's item count changes
            // between zero and non-zero.
            adapterDataObserver = nmfrVignetteTypeListAdapter.observeHasItems {
                noZoneView.setVisible(!it)
                vignetteTypeListView.setVisible(it)
            }

            requireArguments().getString("ARGUMENT_SELECTED_VIGNETTE_TYPE")?.let {
                nmfrVignetteTypeListAdapter.setSelectedTypeId(it)
            }

            swipeToRefreshLayout.setOnRefreshListener {
                presenter.actionFor(selectedVehicleType)
            }
        }
    }

    private fun searchVehicles(query: String) {
        presenter.setFilter(query, requireContext())
    }

    // Debounces search input; non-empty queries shorter than 3 characters are ignored
    private fun searchWithCountDown(query: String) {
        // Empty text is let through so clearing the box resets the filter; "ab" returns without
        // cancelling, so an earlier pending "abc" still runs; "abc" starts a new 800 ms wait.
        if (query.isNotEmpty()) {
            if (query.length < 3) return
        }

        cancelCountDown()
        // This scope is not bound to the fragment lifecycle, so only cancelCountDown stops the
        // job; each new call cancels the previous one, so only the last query typed within 800 ms
        // is searched.
        searchTextChangeCountDownJob = CoroutineScope(Dispatchers.Main).launch {
            delay(800)
            searchVehicles(query)
        }
    }

    private fun cancelCountDown() {
        if (this::searchTextChangeCountDownJob.isInitialized) {
            searchTextChangeCountDownJob.cancel()
        }
    }

    /**
     * Every branch sets the refresh spinner to match the state; Loading and AuthenticationNeeded
     * clear the rows, while Error keeps whatever rows are shown.
     */
    private fun render(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> {
                showLoading()
                binding.swipeToRefreshLayout.isRefreshing = true
                nmfrVignetteTypeListAdapter.setItems(listOf())
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.swipeToRefreshLayout.isRefreshing = false
                nmfrVignetteTypeListAdapter.setItems(listOf())
                showAuthenticationNeeded { presenter.navigateToUser() }
            }
            is UiModel.VignetteTypeListLoaded -> {
                hideLoading()
                binding.swipeToRefreshLayout.isRefreshing = false
                nmfrVignetteTypeListAdapter.setItems(buildRowItems(uiModel.vignetteTypeList))
            }
            is UiModel.Error -> {
                hideLoading()
                binding.swipeToRefreshLayout.isRefreshing = false
                showError(
                    requireContext().translateError(uiModel.throwable)
                )
            }
        }
    }

    /**
     * Splits the list into two headed sections: types contained in getVignetteTypes() first, all
     * others second, each keeping input order; both headers are always added, so three inputs with
     * one match give header, one item, header, two items.
     */
    private fun buildRowItems(vignetteTypeList: List<MotorwayVignetteTypeResponse>): List<RowItem> {
        val rowItems = mutableListOf<RowItem>()
        rowItems.add(HeaderRowItem(RowType.HEADER_ITEM, getString(R.string.motorwayVignette)))
        rowItems.addAll(vignetteTypeList.filter { item: MotorwayVignetteTypeResponse -> (getVignetteTypes().contains(item.vignetteType)) })

        rowItems.add(HeaderRowItem(RowType.HEADER_ITEM, getString(R.string.yearlyRegionVignette)))
        rowItems.addAll(vignetteTypeList.filter { item: MotorwayVignetteTypeResponse -> (!getVignetteTypes().contains(item.vignetteType)) })

        return rowItems
    }

    /**
     * Unregistering first stops the empty-view callback from touching views that are going away,
     * and cancelling the countdown keeps a delayed search from firing after the view is gone.
     */
    override fun onDestroyView() {
        adapterDataObserver?.let {
            nmfrVignetteTypeListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        // The adapter is detached only when a binding exists, so the RecyclerView does not keep a
        // reference to the fragment-owned adapter.
        viewBinding?.let { with(binding) { vignetteTypeListView.adapter = null } }
        cancelCountDown()
        super.onDestroyView()
    }
}
