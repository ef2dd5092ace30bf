/*
 * Shows a pull-to-refresh list of motorway vignettes whose status is INVALID. The fragment injects
 * a presenter, subscribes to its state stream in onCreate, and turns each UiModel into a loading,
 * login prompt, list or error view. The list is requested again on every resume and on each
 * pull-to-refresh, both asking for INVALID vignettes. onViewCreated wires the adapter and an
 * empty-state observer, and onDestroyView unregisters that observer and detaches the adapter
 * before the view goes away.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrValidVignetteListBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import com.obrevik.nmfrvignette.invalidvignettelist.presentation.NmfrInvalidVignetteListPresenter
import com.obrevik.nmfrvignette.invalidvignettelist.presentation.NmfrInvalidVignetteListPresenter.UiModel
import com.obrevik.nmfrvignette.invalidvignettelist.ui.adapter.NmfrInvalidVignetteListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrInvalidVignetteListFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: NmfrInvalidVignetteListPresenter

    /**
     * Kept so onDestroyView can unregister it; set in onViewCreated and reset to null when the
     * view is destroyed.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrValidVignetteListBinding =
        FragmentNmfrValidVignetteListBinding::inflate

    override fun isFullscreen(): Boolean = true

    /**
     * Created lazily once per fragment, so it outlives each view; clicked items are forwarded to
     * the presenter to open their details.
     */
    private val listAdapter by lazy {
        NmfrInvalidVignetteListAdapter { vignette ->
            presenter.openVignetteDetails(vignette)
        }
    }

    /**
     * Injection counts as done once the lateinit presenter has been assigned.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()

    override val binding: FragmentNmfrValidVignetteListBinding
        get() = viewBinding as FragmentNmfrValidVignetteListBinding

    override fun inject() {
        NmfrVignetteModule.instance
            .component
            .invalidVignetteListComponent
            .inject(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.invalid_vignettes_title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment is not ready, no state subscription is made and nothing will ever
        // render.
        if (!isReady()) return

        lifecycle.subscribeWithLifecycle {
            // Switched to the main thread because render touches views.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    private fun render(model: UiModel) {
        // Loading and AuthenticationNeeded are compared by equality, the other two states by type;
        // each non-loading branch also stops the swipe spinner so it does not keep spinning after
        // a pull-to-refresh.
        when {
            model == UiModel.Loading -> showLoading()

            model == UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showAuthenticationNeeded(
                    onLoginClick = { presenter.navigateToUserModule() }
                )
            }

            model is UiModel.InvalidVignetteListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                listAdapter.setItems(value = model.invalidVignetteList)
            }

            model is UiModel.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                // The throwable is translated into user-facing text using the fragment's context.
                showError(message = requireContext().translateError(model.throwable))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        // Runs on every resume, including a return from the details or login screen, so the list
        // is requested again each time.
        presenter.loadVignetteList(vignetteStatus = MotorwayVignetteStatus.INVALID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        with(binding) {
            emptyText.text = getString(R.string.invalid_vignette_list_empty)

            vignetteList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@NmfrInvalidVignetteListFragment.context)
                adapter = listAdapter
            }

            // Shows the emptyText text instead of the list while the list is empty.
            adapterDataObserver = listAdapter.observeHasItems { hasItems ->
                emptyText.setVisible(!hasItems)
                vignetteList.setVisible(hasItems)
            }

            // A pull-to-refresh makes the same INVALID request as onResume; render clears the
            // spinner when the result arrives.
            refreshLayout.setOnRefreshListener {
                presenter.loadVignetteList(vignetteStatus = MotorwayVignetteStatus.INVALID)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so its observer, which holds the old views, is
        // removed here.
        adapterDataObserver?.let {
            listAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }

        // Guards the casting binding getter, which would fail if no view binding exists.
        if (viewBinding != null) {
            binding.vignetteList.adapter = null
        }

        // Called last so the binding is still reachable in the steps above.
        super.onDestroyView()
    }
}
