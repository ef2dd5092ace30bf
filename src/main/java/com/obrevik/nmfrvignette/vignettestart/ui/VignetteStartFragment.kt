/*
 * Hosts the vignette start screen: a two-page pager switched by chips and built only once the user
 * is logged in. After injection, onCreate subscribes to the presenter's state on the main thread
 * and then asks it to check login. render shows loading, builds the pager on Authenticated, offers
 * a login prompt when authentication is needed, or shows a translated error. The view adds a menu
 * whose invalid-vignette action goes to the presenter. onDestroyView drops the pager adapter, so a
 * later view builds a fresh one.
 */
package com.obrevik.nmfrvignette.vignettestart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.obrevik.common.ScreenFragment
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteStartBinding
import com.obrevik.nmfrvignette.vignettestart.presentation.NmfrVignetteStartPresenter
import com.obrevik.nmfrvignette.vignettestart.presentation.NmfrVignetteStartPresenter.UiModel
import com.obrevik.nmfrvignette.vignettestart.ui.adapter.NmfrVignetteStartAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class VignetteStartFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: NmfrVignetteStartPresenter

    private var adapter: NmfrVignetteStartAdapter? = null

    /**
     * The generated binding's inflate is the factory for viewBinding, which binding() casts back
     * to this type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignetteStartBinding =
        FragmentNmfrVignetteStartBinding::inflate

    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()

    fun binding(): FragmentNmfrVignetteStartBinding =
        viewBinding as FragmentNmfrVignetteStartBinding

    override fun inject() {
        NmfrVignetteModule.instance.component.vignetteStartComponent
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without injection or an enabled module, nothing is subscribed and no login check runs.
        if (!isReady()) return

        // Subscribing comes before checkLoginState, so the states caused by that call reach
        // render.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        presenter.checkLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenu()

        if (requireArguments().getString(ARGUMENT_SELECTED_VIGNETTE_TYPE) != null) {
            selectedVignetteType = 0
        }

        binding().trademarkItem.trademarkToggle.setOnClickListener {
            toggleTrademarkHolder()
        }
    }

    /**
     * Detaching the adapter lets the pager let go of it before the view goes away. An
     * IllegalStateException here is only logged, and teardown still continues.
     */
    override fun onDestroyView() {
        try {
            binding().pager.adapter = null
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
        adapter = null

        super.onDestroyView()
    }

    private fun toggleTrademarkHolder() {
        val trademarkHolder = binding().trademarkItem.trademarkHolder
        // Each click only hides the holder; nothing in this class shows it again.
        trademarkHolder.hide()
    }

    private fun setupMenu() {
        // The provider is tied to the view lifecycle at RESUMED, so the menu appears only while
        // the view is resumed and is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_nmfr_vignette_start, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for any other item leaves it to other handlers.
                return when (menuItem.itemId) {
                    R.id.action_vignette_invalid -> {
                        presenter.onVignetteInvalid()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupPager() {
        // Authenticated can be rendered more than once, so the pager is built once per view.
        // Because onDestroyView clears the adapter, a recreated view builds it again.
        if (binding().pager.adapter != null) return

        adapter = NmfrVignetteStartAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, requireArguments())
        binding().pager.run {
            try {
                adapter = this@VignetteStartFragment.adapter
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }

            with(binding()) {
                firstChip.setOnClickListener { pager.currentItem = 0 }
                secondChip.setOnClickListener { pager.currentItem = 1 }
            }

            // Swiping is off, so only the chips change the page.
            isUserInputEnabled = false
        }

        // Missing arguments or a missing key give -1, which leaves the pager on its default page.
        // For example, 1 sets page 1 and then clicks the second chip, which sets page 1 again.
        val vignetteType = arguments?.getInt(ARGUMENT_SELECTED_VIGNETTE_TYPE, -1) ?: -1
        if (vignetteType > -1)
            binding().pager.currentItem = vignetteType

        // select the chip of the requested vignette type
        when (vignetteType) {
            // A value such as 2 still sets the page but clicks no chip.
            0 -> binding().firstChip.performClick()
            1 -> binding().secondChip.performClick()
        }
    }

    private fun render(model: UiModel) {
        when (model) {
            UiModel.Loading -> showLoading()
            UiModel.Authenticated -> {
                // The pager is built before the loading indicator is hidden.
                setupPager()
                hideLoading()
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded(
                    onLoginClick = { presenter.navigateToLogin() },
                )
            }
            is UiModel.Error -> {
                hideLoading()
                // The throwable is turned into user-facing text through the context before it is
                // shown.
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so all instances of this fragment share one value.
         */
        private var selectedVignetteType = 0
    }
}
