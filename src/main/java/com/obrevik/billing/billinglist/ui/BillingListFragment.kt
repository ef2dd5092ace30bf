/*
 * Shows billing items in a RecyclerView driven by the presenter's RxJava state stream, and lets
 * the user refresh the list or start a QR scan. Once injected, onCreate subscribes to
 * presenter.state on the main thread, and render turns each UiModel into loading, list,
 * login-prompt or error views. onResume and pull-to-refresh both ask the presenter to reload
 * through getActionable, while the adapter's item count switches between the empty view and the
 * list. Each lifecycle callback that uses injected members returns early when isReady() is false.
 */
package com.obrevik.billing.billinglist.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.billinglist.presentation.BillingListPresenter
import com.obrevik.billing.billinglist.ui.adapter.BillingListAdapter
import com.obrevik.billing.databinding.FragmentBillingListBinding
import com.obrevik.billing.R
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermissionIfNotDeniedBefore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingListFragment : ScreenFragment() {

    /**
     * Kept so onDestroyView can unregister it, because the adapter outlives each view and would
     * otherwise keep toggling views of a destroyed layout.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingListBinding =
        FragmentBillingListBinding::inflate

    override val binding: FragmentBillingListBinding
        get() = viewBinding as FragmentBillingListBinding

    @Inject lateinit var presenter: BillingListPresenter
    @Inject lateinit var configuration: BillingModule.ModuleConfiguration
    /**
     * Lazy because configuration and presenter exist only after injection; the same instance is
     * reused when the view is recreated, and item and QR clicks go straight to the presenter.
     */
    private val billingListAdapter by lazy {
        BillingListAdapter(configuration.isEnabled(), { details -> presenter.openBillingDetails(details) }, { qrData -> presenter.showQr(qrData) })
    }
    override fun isModuleEnabled(): Boolean = BillingModule.isInitialized()
    override fun inject() = BillingModule.instance.component.getListDaggerComponent().inject(this)
    /**
     * True only once both lateinit fields are assigned, since reading either earlier throws.
     */
    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.billingListTitle)
                navigationIcon = parent.context.getDrawable(R.drawable.ic_arrow_back)
            }
        }

    /**
     * toolbarEnabled starts true and is not reassigned in this class, so this currently returns
     * true.
     */
    override fun isFullscreen(): Boolean
        = toolbarEnabled

    private var toolbarEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // The subscription is bound to the fragment lifecycle, and observeOn moves emissions to
        // the main thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread())
                .subscribe { model -> render(model) }
        }
    }

    private fun onRefreshRequested() {
        presenter.getActionable(requireContext())
    }

    override fun onDestroyView() {
        adapterDataObserver?.let {
            billingListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        // Detaching lets the old view hierarchy be released while the fragment-scoped adapter
        // stays alive for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        // Reloads each time the screen becomes visible again, for example after coming back from
        // details or the scanner.
        presenter.getActionable(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isReady()) return

        binding.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = billingListAdapter
            // With zero items the empty view shows and the list hides; with one or more items the
            // reverse.
            adapterDataObserver = billingListAdapter.observeHasItems { hasData ->
                emptyView.setVisible(!hasData)
                recyclerView.setVisible(hasData)
            }
            actionButton.setOnClickListener { onScanClicked(it) }
            refreshLayout.setOnRefreshListener { onRefreshRequested() }
        }
    }

    private fun onScanClicked(view: View) {
        if (configuration.isEnabled()) {
            checkCameraPermissionAndNavigateToScanner()
        } else {
            presenter.navigateToBillingList()
        }
    }

    private fun render(model: BillingListPresenter.UiModel) {
        when (model) {
            // The list is cleared while loading, so stale items never sit under the refresh
            // spinner.
            BillingListPresenter.UiModel.Loading -> {
                showLoading()
                binding.refreshLayout.isRefreshing = true
                billingListAdapter.setItems(emptyList())
            }
            is BillingListPresenter.UiModel.BillingListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                billingListAdapter.setItems(model.billingList)
            }
            // Items are cleared before the login prompt appears, and the prompt's action opens
            // login through the presenter.
            BillingListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                billingListAdapter.setItems(emptyList())
                showAuthenticationNeeded({ presenter.openLogin() })
            }
            is BillingListPresenter.UiModel.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }
    }

    /**
     * Suspends until the permission result arrives; any result other than PermissionsGranted,
     * including a denial, falls back to navigateToBillingList.
     */
    private fun checkCameraPermissionAndNavigateToScanner() = CoroutineScope(Dispatchers.Main).launch {
        when (requestPermissionIfNotDeniedBefore(Manifest.permission.CAMERA)) {
            is PermissionsGranted -> presenter.startQrScan()
            else -> presenter.navigateToBillingList()
        }
    }
}
