/*
 * Turns each list of module menu items into drawer data: items are sorted by priority, grouped by
 * their menu group, and mapped to group and item view models.
 */
package com.obrevik.smartcity.presentation

import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.MenuItem
import com.obrevik.common.Presenter
import com.obrevik.smartcity.framework.ModuleMenuServer

class MenuPresenter(
	moduleMenuServer: ModuleMenuServer
) : Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> {
	override val state = moduleMenuServer.getMenuItems().map { drawerMenus -> mapMenus(drawerMenus) }

	/**
	 * Sorting before groupBy keeps each group's items in priority order, and groups follow the
	 * order of their first item. Every item must have a menuGroup, or the !! below throws.
	 */
	private fun mapMenus(drawerMenus: List<MenuItem>): Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>> {
		return drawerMenus
			.sortedBy { it.priority }
			.groupBy { drawerMenu -> drawerMenu.menuGroup }
			.mapKeys { entry ->
				val menuGroup = entry.key!!
				DrawerMenuItem.MenuGroupViewModel(menuGroup.textId, menuGroup.iconId)
			}
			.mapValues { entry ->
				entry.value.map { drawerMenu ->
					DrawerMenuItem.MenuItemViewModel(
						textId = drawerMenu.textId,
						iconId = drawerMenu.iconId,
						moduleUrl = drawerMenu.moduleUrl,
						contentDescriptionId = drawerMenu.contentDescriptionId ?: drawerMenu.textId,
						menuItemName = drawerMenu.menuItemName,
						menuItemBaseName = drawerMenu.menuItemBaseName,
						badgeNumber = drawerMenu.badgeNumber,
						showWithoutPermissions = drawerMenu.showWithoutPermissions
					)
				}
			}
	}
}
