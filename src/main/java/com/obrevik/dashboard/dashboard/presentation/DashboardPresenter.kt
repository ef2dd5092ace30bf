/*
 * Turns the dashboard's item stream into UI states for the dashboard screen. loadDashboard sends
 * to the actions, whose stream starts with Loading and then maps every published list to
 * DashboardLoaded. A stream failure becomes Error. Each list is filtered to ids that are both in
 * the active order and available, then sorted by that order. The order comes from the repository
 * when editing is enabled, otherwise from the defaults.
 */
package com.obrevik.dashboard.dashboard.presentation

import com.obrevik.common.Dashboard
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.navigation.DashboardModuleNavigator
import com.obrevik.dashboard.DashboardModule
import com.obrevik.dashboard.domain.DashboardItemOrderRepository
import io.reactivex.rxjava3.core.Observable
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

internal class DashboardPresenter(
    private val dashboard: Dashboard,
    private val navigator: DashboardModuleNavigator,
    private val configuration: DashboardModule.ModuleConfiguration,
    private val dashboardItemOrderRepository: DashboardItemOrderRepository
) : Presenter<DashboardPresenter.UiModel> {

    private val actions = createPublishActionable<UiModel> {
        // onErrorReturn turns an upstream error into a final Error state and completes the stream.
        dashboard.dashboardItems.map<UiModel> { UiModel.DashboardLoaded(it.filterAndSortItems()) }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    fun loadDashboard() = actions.send(Unit)

    /**
     * Example: with order [B, A, C], available ids [A, B] and items A, C, B, the result is [B, A].
     * C is dropped because it is not available, and any id missing from the order is dropped too.
     */
    private fun List<DashboardItem>.filterAndSortItems(): List<DashboardItem> {
        // Loaded again for every emitted list, so a changed saved order applies from the next
        // emission.
        val sortedItemIds = loadItemIds()
        return filter { sortedItemIds.contains(it.itemId) && configuration.availableItemIds.contains(it.itemId) }
            .sortedBy { item ->
                sortedItemIds.indexOf(item.itemId)
            }
    }

    private fun loadItemIds(): List<DashboardItemId> {
        return if (configuration.isEditDashboardEnabled) {
            // Any result other than Some falls back to the default ids.
            val orderedItemIds: Optional<List<DashboardItemId>> = dashboardItemOrderRepository.loadOrder()
            when (orderedItemIds) {
                is Some -> orderedItemIds.value
                else -> configuration.defaultItemIds
            }
        } else {
            configuration.defaultItemIds
        }
    }

    fun onEditDashboard() {
        navigator.editDashboard()
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class DashboardLoaded(val dashboardItems: List<DashboardItem>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    override val state: Observable<UiModel> by actions
}
