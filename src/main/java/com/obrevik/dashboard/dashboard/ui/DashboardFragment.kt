/*
 * Shows the dashboard screen. In onCreate the fragment subscribes to the presenter's state. It
 * asks the presenter to load when it resumes with an empty content layout, and again on
 * pull-to-refresh. Each UiModel it receives is drawn as loading, an error, or a column of item
 * views. Before drawing, all SHORTCUT items are merged into a single ShortcutDashboardItem. Every
 * lifecycle hook returns early unless isReady() is true.
 */
package com.obrevik.dashboard.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType
import com.obrevik.common.ScreenFragment
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.dashboard.DashboardModule
import com.obrevik.dashboard.R
import com.obrevik.dashboard.dashboard.presentation.DashboardPresenter
import com.obrevik.dashboard.dashboard.presentation.DashboardPresenter.UiModel
import com.obrevik.dashboard.databinding.FragmentDashboardBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
internal class DashboardFragment :
    ScreenFragment() {

    @Inject
    lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var configuration: DashboardModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDashboardBinding =
        FragmentDashboardBinding::inflate

    override fun isModuleEnabled() = DashboardModule.isInitialized()

    override fun inject() {
        DashboardModule.getInstance().component.dashboardComponent().inject(this)
    }

    /**
     * Both lateinit fields must be set for injection to count as done, so a partial inject is not
     * treated as ready.
     */
    override fun isInjected(): Boolean =
        ::presenter.isInitialized && ::configuration.isInitialized

    /**
     * The cast fails if viewBinding is null, so this getter may only be used between view creation
     * and onDestroyView.
     */
    override val binding: FragmentDashboardBinding
        get() = viewBinding as FragmentDashboardBinding

    // Collects all shortcut items into a single item placed where the first shortcut was.
    private fun insertShortcutItem(
        dashboardItems: List<DashboardItem>
    ): List<DashboardItem> {
        // For types [DEFAULT a, SHORTCUT s1, DEFAULT b, SHORTCUT s2], the index is 1. After
        // removal the list is [a, b], and inserting at 1 gives [a, shortcuts(s1, s2), b]. The
        // index is always valid here, because removal only drops items at or after it.
        val shortcutItemIndex = dashboardItems.indexOfFirst { it.type == DashboardItemType.SHORTCUT }
        return if (shortcutItemIndex != -1) {
            val shortcutItems =
                dashboardItems.filter { it.type == DashboardItemType.SHORTCUT }
            dashboardItems.toMutableList().apply {
                removeAll { it.type == DashboardItemType.SHORTCUT }
                add(shortcutItemIndex, ShortcutDashboardItem(shortcutItems))
            }
        } else {
            dashboardItems
        }
    }

    private fun renderItems(dashboardItems: List<DashboardItem>) {
        val dashboardItemsToRender = insertShortcutItem(dashboardItems)

        // Clearing first makes each render replace the previous items instead of appending to
        // them.
        binding.contentLayout.removeAllViews()
        dashboardItemsToRender.forEach {
            binding.contentLayout.addView(
                it.createView(requireContext())
            )
        }
    }

    private fun setupMenu() {
        // The provider is bound to the view lifecycle, so the menu shows only while the fragment
        // is resumed and is removed along with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(R.menu.menu_dashboard, menu)

                    // The edit action stays in the inflated menu but is hidden when the
                    // configuration disables dashboard editing.
                    if (!configuration.isEditDashboardEnabled) {
                        menu.findItem(R.id.action_edit_dashboard)?.isVisible = false
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_edit_dashboard -> {
                            presenter.onEditDashboard()
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun renderModel(model: DashboardPresenter.UiModel) {
        when (model) {
            UiModel.Loading -> showLoading()

            is UiModel.DashboardLoaded -> {
                hideLoading()
                // This stops the pull-to-refresh spinner, whether the load came from a swipe or
                // from onResume.
                binding.refreshLayout.isRefreshing = false
                renderItems(model.dashboardItems)
            }

            is UiModel.Error -> {
                binding.refreshLayout.isRefreshing = false

                hideLoading()

                showError(
                    message = requireContext().translateError(model.throwable)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        lifecycle.subscribeWithLifecycle {
            // States are delivered on the main thread because renderModel changes views.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderModel(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isReady()) return

        // An empty content layout means nothing has been drawn yet. A dashboard that loads with no
        // items also leaves it empty, so every resume reloads in that case.
        if (binding.contentLayout.childCount == 0) {
            presenter.loadDashboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        setupMenu()

        binding.refreshLayout.setOnRefreshListener { presenter.loadDashboard() }
    }

    override fun onDestroyView() {
        hideLoading()
        binding.refreshLayout.isRefreshing = false
        // The view state is reset before the binding is dropped, because the binding getter fails
        // once viewBinding is null.
        viewBinding = null

        super.onDestroyView()
    }
}
