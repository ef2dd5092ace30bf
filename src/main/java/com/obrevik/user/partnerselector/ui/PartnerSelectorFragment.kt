/*
 * Shows a searchable, pull-to-refresh list of partners and renders each state the presenter emits.
 * onCreate reads the email, password and from-settings arguments, subscribes to presenter.state on
 * the main thread and requests the list. onViewCreated wires the RecyclerView, the refresh gesture
 * and the empty-state toggle. App-bar search text is debounced by a coroutine job before it sets
 * presenter.searchQuery and reloads. A lone partner with a blank query is picked automatically, a
 * saved partner id triggers login, and errors log out.
 */
package com.obrevik.user.partnerselector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.FragmentPartnerListBinding
import com.obrevik.user.partnerselector.presentation.PartnerSelectorPresenter
import com.obrevik.user.partnerselector.ui.adapter.PartnerSelectorListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Matches the inflate(inflater, parent, attachToParent) shape, so
 * FragmentPartnerListBinding::inflate can be assigned to bindingInflater.
 */
typealias LayoutProvider = (LayoutInflater, ViewGroup?, Boolean) -> FragmentPartnerListBinding

/**
 * Argument keys read in onCreate; the password and from-settings flag use the same keys.
 */
const val ARGUMENT_EMAIL_FORM_VALUE = "argument_email_form_value"
const val PASSWORD = "password"
const val FROM_SETTINGS = "from_settings"

class PartnerSelectorFragment : ScreenFragment(), BackPressHandler {

    /**
     * Only read by isFullscreen; nothing in this class reassigns it, so that method returns true.
     */
    private var appBarEnabled = true
    /**
     * Search text observer countdown job.
     */
    private var searchTextChangeCountDownJob: Job? = null
    /**
     * Adapter changes/size observer.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    private var emailFormValue: String? = null

    private var password: String? = null

    private var fromSettings = false

    public override val bindingInflater: LayoutProvider = FragmentPartnerListBinding::inflate

    /**
     * The cast is only valid while a view exists, which is why onDestroyView checks viewBinding
     * before using binding.
     */
    public override val binding: FragmentPartnerListBinding
        get() = viewBinding as FragmentPartnerListBinding

    /**
     * Lazy and fragment-scoped, so the same adapter survives view recreation; a tapped partner is
     * passed to getPartnerIdActionable.
     */
    private val partnerSelectorListAdapter: PartnerSelectorListAdapter by lazy {
        PartnerSelectorListAdapter { presenter.getPartnerIdActionable(it) }
    }

    lateinit var presenter: PartnerSelectorPresenter

    override fun inject(){
        UserModule.instance.component.getPartnerSelectorComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return UserModule.isInstantiated
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar_search, parent) {
            val toolbar = findViewById<Toolbar>(R.id.l1)
            toolbar.title = getString(R.string.user_select_partner_title)
            toolbar.navigationIcon = requireContext().getDrawable(R.drawable.user_ic_arrow_back)

            val searchView = findViewById<SearchView>(com.obrevik.common.R.id.t)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    scheduleSearch(query)
                    return true
                }

                // Submitting drops any pending debounced search and applies the query at once, so
                // it is not applied twice.
                override fun onQueryTextSubmit(query: String): Boolean {
                    cancelSearchJob()
                    applySearchQuery(query)
                    return true
                }
            })
        }
    }

    /**
     * Returning true consumes the press after logging out.
     */
    override fun handleBackPress(): Boolean {
        // When opened from settings, back press is left to the default handling
        if (fromSettings) {
            return false
        }
        presenter.logoutAndNavigateHome()
        return true
    }



    override fun isFullscreen(): Boolean {
        return appBarEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When not ready, arguments are not read and the presenter is neither subscribed to nor
        // asked for data.
        if(!isReady()){
            return
        }

        emailFormValue = arguments?.getString(ARGUMENT_EMAIL_FORM_VALUE)
        password = arguments?.getString(PASSWORD)
        // The elvis covers a missing arguments bundle.
        fromSettings = arguments?.getBoolean(FROM_SETTINGS) ?: false

        // Rendering touches views, so emissions are moved to the main thread before renderUiModel.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { renderUiModel(it) }
        }

        presenter.getPartnerListActionable()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the RecyclerView from holding the lazy adapter, which
        // outlives the view.
        if (viewBinding != null) {
            binding.partnerListView.adapter = null
        }

        // The observer writes to binding, so it must be removed before the view is gone.
        adapterDataObserver?.let {
            partnerSelectorListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }

        // Otherwise a pending search could fire after the view is destroyed.
        cancelSearchJob()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!isReady()){
            return
        }

        val partnerListView = binding.partnerListView
        partnerListView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = partnerSelectorListAdapter
        }
        binding.refreshLayout.setOnRefreshListener { refreshPartners() }

        // The returned observer is kept so onDestroyView can unregister it.
        adapterDataObserver = partnerSelectorListAdapter.observeHasItems { hasItems: Boolean ->
            binding.noPartnersLabel.setVisible(!hasItems)
            binding.partnerListView.setVisible(hasItems)
        }
    }

    private fun refreshPartners(){
        presenter.getPartnerListActionable()
    }

    private fun renderUiModel(model: PartnerSelectorPresenter.UiModel) {
        when (model) {
            PartnerSelectorPresenter.UiModel.Loading -> {
                showLoading()
                binding.refreshLayout.isRefreshing = true
            }
            is PartnerSelectorPresenter.UiModel.PartnerListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                // One partner with a blank query is selected without showing the list; with the
                // query "abc" matching one partner, it is listed instead.
                if(model.partnerList.size == 1 && presenter.searchQuery.isBlank()){
                    presenter.getPartnerIdActionable(model.partnerList[0])
                } else {
                    partnerSelectorListAdapter.setPartners(model.partnerList)
                }
            }
            PartnerSelectorPresenter.UiModel.PartnerIdSaved -> {
                binding.refreshLayout.isRefreshing = false
                // Either credential may be null when its argument was absent.
                presenter.loginAfterSelection(emailFormValue, password)
            }
            is PartnerSelectorPresenter.UiModel.Error ->{
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showError(
                        requireContext().translateError(model.throwable)
                )
                // Any error, including a failed load or save, ends in logout.
                presenter.logoutAndNavigateHome()
            }

        }
    }

    /**
     * Schedules search with [searchTextChangeCountDownJob] for user to type in the search query
     * and reload the list after a while.
     */
    private fun scheduleSearch(query: String) {
        // One or two characters are ignored; cleared text or three or more characters schedule a
        // search.
        if (query.isNotEmpty() && query.length < 3) {
            return
        }
        cancelSearchJob()
        // This scope is not tied to the fragment lifecycle, so stopping the job relies on
        // cancelSearchJob.
        val lifecycleScope = CoroutineScope(Dispatchers.Main)
        searchTextChangeCountDownJob = lifecycleScope.launch {
            // Waits 800 ms; each new keystroke cancels the previous job, so only the text left
            // after 800 ms without typing is applied.
            delay(600 + 200L)
            applySearchQuery(query)
        }
    }

    private fun cancelSearchJob() {
        searchTextChangeCountDownJob?.cancel()
    }

    private fun applySearchQuery(query: String) {
        // Guards the delayed and submitted paths, which can run when the presenter is not
        // injected.
        if(!isReady()){
            return
        }
        presenter.searchQuery = query
        presenter.reloadPartnerList()
    }
}
