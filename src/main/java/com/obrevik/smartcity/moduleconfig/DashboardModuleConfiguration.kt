/*
 * Configures the dashboard module with an optional /dashboard menu item built from a passed
 * priority. It also sets the default and available dashboard item id lists taken from the common
 * package, and turns editing on.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.common.DashboardItemId
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.dashboardItemIds
import com.obrevik.common.defaultDashboardItemIds
import com.obrevik.dashboard.DashboardModule

/**
 * Configuration of the dashboard module.
 */
@Keep
class DashboardModuleConfiguration(
  menuGroupAndItemPriority: MenuGroupAndItemPriority?
) : DashboardModule.ModuleConfiguration {

  /**
   * A null priority leaves menuItem null. Otherwise the priority, text id and group are copied,
   * and the third argument is null.
   */
  override val menuItem = if (menuGroupAndItemPriority != null) {
    MenuItem(
      priority = menuGroupAndItemPriority.menuItemPriority,
      textId = menuGroupAndItemPriority.textId,
      null,
      moduleUrl = "/dashboard",
      menuGroup = menuGroupAndItemPriority.menuGroup
    )
  } else {
    null
  }

  /**
   * Read once when the instance is built; later reads return that same reference.
   */
  override val defaultItemIds: List<DashboardItemId> = defaultDashboardItemIds
  override val availableItemIds: List<DashboardItemId> = dashboardItemIds
  override val isEditDashboardEnabled: Boolean = true
}
