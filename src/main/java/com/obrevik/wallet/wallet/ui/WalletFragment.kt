/*
 * Shows wallet items as views stacked in a container, driven by the presenter's state stream.
 * Dependencies come from the wallet module's component, and onCreate and onViewCreated return
 * early unless isReady holds. onCreate subscribes to state and renders it on the main thread,
 * while onViewCreated and swipe-to-refresh call reload. Each state sets the loading indicator and
 * the refresh spinner; Success rebuilds the item views and Error shows a translated message.
 */
package com.obrevik.wallet.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.get
import com.obrevik.common.ScreenFragment
import com.obrevik.common.WalletItem
import com.obrevik.common.setMargins
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.wallet.R
import com.obrevik.wallet.WalletModule
import com.obrevik.wallet.databinding.FragmentWalletBinding
import com.obrevik.wallet.wallet.presentation.WalletPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WalletFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletBinding =
        FragmentWalletBinding::inflate

    @Inject
    lateinit var presenter : WalletPresenter

    @Inject
    lateinit var moduleConfiguration: WalletModule.ModuleConfiguration

    /**
     * Casts the base class's viewBinding, so reading it once viewBinding is null throws.
     */
    override val binding: FragmentWalletBinding
        get() = viewBinding as FragmentWalletBinding

    override fun inject() {
        // Fills presenter and moduleConfiguration, the two lateinit fields that isInjected checks.
        WalletModule.getInstance().component.walletDaggerComponent.inject(this)
    }

    override fun isModuleEnabled() = WalletModule.isInitialized()

    override fun isInjected() = ::presenter.isInitialized
            && ::moduleConfiguration.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!isReady()) return

        // subscribeWithLifecycle ties the subscription to the fragment lifecycle. Rendering is
        // moved to the main thread because it touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderState(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!isReady()) return

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.reload()
        }

        // Triggers the first load for this view.
        presenter.reload()
    }

    /**
     * Views are cleaned up before viewBinding is nulled, because the binding getter casts viewBinding.
     */
    override fun onDestroyView() {
        hideLoading()
        clearItemViews()
        binding.swipeRefreshLayout.isRefreshing = false
        viewBinding = null
        super.onDestroyView()
    }

    private fun clearItemViews() {
        binding.containerLayout.removeAllViews()
    }

    private fun renderState(uiModel: WalletPresenter.UiModel) {
        when (uiModel) {
            WalletPresenter.UiModel.Loading -> {
                showLoading()
                // Loading also shows the swipe spinner, and both are cleared on Success or Error.
                binding.swipeRefreshLayout.isRefreshing = true
            }

            is WalletPresenter.UiModel.Success -> {
                hideLoading()
                binding.swipeRefreshLayout.isRefreshing = false
                renderItems(uiModel.items)
            }

            is WalletPresenter.UiModel.Error -> {
                hideLoading()
                binding.swipeRefreshLayout.isRefreshing = false
                // The throwable is turned into user-facing text through the context before it is
                // shown.
                showError(requireContext().translateError(uiModel.throwable))
            }
        }

    }

    private fun renderItems(items : List<WalletItem>){
        // Old item views are removed first, so a repeated Success replaces the list instead of
        // adding duplicates.
        clearItemViews()
        showEmptyState(items.isEmpty())
        items.forEachIndexed { index, item ->
            val view = item.createView(requireContext())
            // Top margin grows with position: with a topMargin of 8 px, index 0 gets 0 and index 2
            // gets 16. Only the last item gets a bottom margin.
            val top = topMargin * index
            val bottom = if(index == items.lastIndex) bottomMargin else 0
            with(ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)) {
                view.layoutParams = this
            }
            binding.containerLayout.addView(view)
            // The view is looked up by index, which matches the one just added because the
            // container was cleared before the loop.
            binding.containerLayout[index].setMargins(0, top, 0, bottom)
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        with(binding) {
            // An empty list shows the text view and hides the container; a non-empty list does the
            // reverse.
            textView.setVisible(isEmpty)
            containerLayout.setVisible(!isEmpty)
        }
    }

    /**
     * Read once, on first use, from dimension resources and truncated to whole pixels. The
     * fragment must be attached at that point.
     */
    private val topMargin by lazy { resources.getDimension(R.dimen.wallet_item_top_margin).toInt() }

    private val bottomMargin by lazy { resources.getDimension(R.dimen.wallet_item_bottom_margin).toInt() }
}
