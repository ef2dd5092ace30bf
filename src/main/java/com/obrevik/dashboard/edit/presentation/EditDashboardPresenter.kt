/*
 * Drives the edit-dashboard screen by splitting the dashboard's items into a selected list and an
 * available list. Each loadDashboardItems call pushes a reset flag into the actionable. The
 * actionable emits Loading, then turns every dashboard item emission into both lists, or into an
 * Error. The selection comes either from the configured defaults or from the saved order, which is
 * read once and cached.
 */
package com.obrevik.dashboard.edit.presentation

import com.obrevik.common.Dashboard
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.navigation.DashboardModuleNavigator
import com.obrevik.dashboard.DashboardModule
import com.obrevik.dashboard.domain.DashboardItemOrderRepository
import io.reactivex.rxjava3.core.Observable
import com.gojuno.koptional.Some

internal class EditDashboardPresenter(
  private val dashboard: Dashboard,
  private val navigator: DashboardModuleNavigator,
  private val configuration: DashboardModule.ModuleConfiguration,
  private val dashboardItemOrderRepository: DashboardItemOrderRepository,
) : Presenter<EditDashboardPresenter.UiModel> {

  private var selectedItemIdsCache: List<DashboardItemId>? = null

  /**
   * The Boolean sent is the reset flag. When it is true, both lists use the default ids; when it
   * is false, they use the saved or cached selection. Errors from the dashboard stream become an
   * Error model.
   */
  private val dashboardItemsActionable = PublishActionable<UiModel, Boolean> { getDefaultItems ->
    dashboard.dashboardItems.map<UiModel> { dashboardItems ->
      UiModel.DashboardItemsLoaded(
        dashboardItems.filterAndSortSelectedItems(getDefaultItems),
        dashboardItems.filterAndSortAvailableItems(getDefaultItems)
      )
    }.onErrorReturn { error ->
      UiModel.Error(error)
    }.startWithItem(UiModel.Loading)
  }

  override val state: Observable<UiModel> by dashboardItemsActionable

  private fun List<DashboardItem>.filterAndSortAvailableItems(getDefaultItems: Boolean): List<DashboardItem> {
    val selectedItemsIds = when {
      getDefaultItems -> configuration.defaultItemIds
      else -> getSelectedItemIds()
    }
    // Available items are those allowed by configuration but not selected; with allowed ids A, B,
    // C and selection [B], the list is A, C, sorted by id.
    return this.filter {
      !selectedItemsIds.contains(it.itemId) && configuration.availableItemIds.contains(it.itemId)
    }.sortedBy {
      it.itemId
    }
  }

  private fun List<DashboardItem>.filterAndSortSelectedItems(getDefaultItems: Boolean): List<DashboardItem> {
    val selectedItemsIds = when {
      getDefaultItems -> configuration.defaultItemIds
      else -> getSelectedItemIds()
    }
    return this.filter {
      selectedItemsIds.contains(it.itemId) && configuration.availableItemIds.contains(it.itemId)
    }.sortedBy {
      // Order follows the selection list, so saved ids [C, A] put C before A; ids that are missing
      // or not allowed are dropped by the filter.
      selectedItemsIds.indexOf(it.itemId)
    }
  }

  private fun getSelectedItemIds(): List<DashboardItemId> {
    // Only the first call reads the repository; later calls, even after saveDashboardItems, return
    // this cached list.
    if (selectedItemIdsCache == null) {
      val loadItemsResult = dashboardItemOrderRepository.loadOrder()
      // Any result other than Some falls back to the configured default ids.
      val selectedItemIds = when (loadItemsResult) {
        is Some -> loadItemsResult.value
        else -> configuration.defaultItemIds
      }
      selectedItemIdsCache = selectedItemIds
    }

    return selectedItemIdsCache!!
  }

  fun loadDashboardItems(resetToDefault: Boolean = false) =
    dashboardItemsActionable.send(resetToDefault)

  fun navigateBack() {
    navigator.back()
  }

  /**
   * The list order given here becomes the saved selection order.
   */
  fun saveDashboardItems(items: List<DashboardItem>) {
    dashboardItemOrderRepository.saveOrder(items.map(DashboardItem::itemId))
  }

  sealed class UiModel {

    object Loading : UiModel()

    data class DashboardItemsLoaded(
      val selectedDashboardItems: List<DashboardItem>,
      val availableDashboardItems: List<DashboardItem>
    ) : UiModel()

    data class Error(val throwable: Throwable) : UiModel()
  }
}
