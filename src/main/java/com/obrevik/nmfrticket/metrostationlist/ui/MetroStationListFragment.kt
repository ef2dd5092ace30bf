/*
 * Shows a searchable, pull-to-refresh list of metro stations for one purchase, driven by a
 * presenter's RxJava state stream. After injection, onCreate subscribes to the presenter's state
 * and reads the purchase id, and each emitted UiModel is rendered into the adapter, the loading
 * overlay and the refresh indicator. Typing in the app bar search view starts a coroutine
 * countdown before the query goes to the presenter, and submitting sends it at once. Every search
 * or refresh stores the query first and then asks the presenter to reload through getActionable.
 */
package com.obrevik.nmfrticket.metrostationlist.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentMetroStationListBinding
import com.obrevik.nmfrticket.metrostationlist.presentation.MetroStationListPresenter
import com.obrevik.nmfrticket.metrostationlist.presentation.MetroStationListPresenter.UiModel
import com.obrevik.nmfrticket.metrostationlist.ui.adapter.MetroStationListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MetroStationListFragment : ScreenFragment() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMetroStationListBinding =
        FragmentMetroStationListBinding::inflate

    override val binding: FragmentMetroStationListBinding
        get() = viewBinding as FragmentMetroStationListBinding

    @Inject
    lateinit var listPresenter: MetroStationListPresenter

    /**
     * Lazy so requireContext() runs only after the fragment is attached. The adapter is a fragment
     * field and outlives each view, which is why onDestroyView detaches it. A tapped item's
     * validation id is passed with purchaseId to openSecretScreen.
     */
    private val metroStationListAdapter: MetroStationListAdapter by lazy {
        MetroStationListAdapter(requireContext()) { validationId ->
            listPresenter.openSecretScreen(purchaseId, validationId)
        }
    }

    /**
     * Kept so onDestroyView can unregister the observer that onViewCreated attached.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Pending search countdown, replaced on each keystroke that passes the length check.
     */
    private var searchTextChangeCountDownJob: Job? = null
    /**
     * Read by the adapter's click callback, so it must be assigned in onCreate before any item is
     * tapped.
     */
    private lateinit var purchaseId: String
    private var appBarEnabled = true

    override fun inject() {
        NmfrTicketModule.instance.component.metroStationListComponent().inject(this)
    }

    /**
     * Injection counts as done once inject() has filled the presenter field.
     */
    override fun isInjected(): Boolean = this::listPresenter.isInitialized

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.ticket_app_bar_search, parent) {
            (findViewById<MaterialToolbar>(R.id.toolbar)).setTitle(R.string.metro_station_list_title)
            (findViewById<SearchView>(R.id.searchView)).apply {
                layoutParams = Toolbar.LayoutParams(Gravity.END)
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        override fun onQueryTextChange(query: String): Boolean {
                            searchWithCountDown(query)
                            return true
                        }

                        override fun onQueryTextSubmit(query: String): Boolean {
                            cancelSearchCountDown()
                            submitQuery(query)
                            return true
                        }
                    }
                )
            }
        }
    }

    override fun isFullscreen(): Boolean = appBarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is not ready, both the state subscription and argument reading are
        // skipped.
        if (!isReady()) {
            return
        }

        // The subscription is bound to the fragment lifecycle, and observeOn moves render onto the
        // main thread where views can be touched.
        lifecycle.subscribeWithLifecycle {
            listPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        val widgetPayload = requireArguments().getString("widgetPayload")
        // The purchase id argument wins. If it is absent, widgetPayload is used, and if both are
        // missing the !! throws.
        purchaseId = requireArguments().getString("ARGUMENT_PURCHASEID") ?: widgetPayload!!

        metroStationListAdapter.setPurchaseId(purchaseId)
    }

    override fun onDestroyView() {
        // Unregistered first because the observer's lambda holds this view's child views.
        adapterDataObserver?.also {
            metroStationListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }

        binding.metroStationListRecyclerView.adapter = null
        // Stops a pending search from calling the presenter after the view is gone.
        cancelSearchCountDown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        binding.apply {
            metroStationListRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@MetroStationListFragment.context)
                adapter = metroStationListAdapter
            }

            // Switches between the empty-state view and the list whenever the adapter's item count
            // changes.
            adapterDataObserver = metroStationListAdapter.observeHasItems {
                noMetroStationView.setVisible(!it)
                metroStationListRecyclerView.setVisible(it)
            }

            // The root view is the swipe-refresh layout, and a pull reloads with the current
            // query.
            root.setOnRefreshListener {
                listPresenter.getActionable()
            }
        }

        // Loads the list each time a view is created.
        listPresenter.getActionable()
    }

    private fun render(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> {
                showLoading()
                binding.root.isRefreshing = true
                // Clears the old rows while loading, so the empty view may show until results
                // arrive.
                metroStationListAdapter.setItems(emptyList())
            }

            is UiModel.MetroStationListLoaded -> {
                hideLoading()
                binding.root.isRefreshing = false
                metroStationListAdapter.setItems(uiModel.metroStationList)
            }

            UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.root.isRefreshing = false
                metroStationListAdapter.setItems(emptyList())

                showAuthenticationNeeded {
                    listPresenter.navigateToLogin()
                }
            }

            is UiModel.Error -> {
                // Unlike the other outcomes, an error leaves whatever items the adapter already
                // holds.
                hideLoading()
                binding.root.isRefreshing = false

                showError(
                    requireContext().translateNmfrError(uiModel.throwable),
                )
            }
        }
    }

    // Searches once typing has paused; queries of one or two characters are ignored.
    private fun searchWithCountDown(newQueryString: String) {
        // For example, "os" returns without cancelling, so a countdown for an earlier longer query
        // still fires. An empty string passes, so clearing the field resets the search after the
        // delay.
        if (newQueryString.isNotEmpty() && newQueryString.length < 3) {
            return
        }
        cancelSearchCountDown()
        // The scope is not tied to the lifecycle, so cancellation is manual. Typing "osl" then
        // "oslo" within 800 ms cancels the first job, and only "oslo" is submitted.
        searchTextChangeCountDownJob = CoroutineScope(Dispatchers.Main).launch {
            delay(800)
            submitQuery(newQueryString)
        }
    }

    private fun cancelSearchCountDown() {
        searchTextChangeCountDownJob?.cancel()
    }

    private fun submitQuery(newQueryString: String) {
        // The query is stored before reloading so getActionable uses the new text.
        listPresenter.setSearchQuery(newQueryString)
        listPresenter.getActionable()
    }
}
