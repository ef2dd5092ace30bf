/*
 * Turns the menu service's single response of item DTOs into domain menu items, converting each
 * element with toDynamicMenuItem and keeping the list order.
 */
package com.obrevik.smartcity.domain

import com.obrevik.smartcity.domain.models.DynamicMenuItem
import com.obrevik.smartcity.network.DynamicMenuService
import com.obrevik.smartcity.network.dto.DynamicMenuItemDto
import com.obrevik.smartcity.network.dto.toDynamicMenuItem

import io.reactivex.rxjava3.core.Single

class DefaultDynamicMenuItemInteractor(
  private val menuService: DynamicMenuService,
) : DynamicMenuItemInteractor {

  override fun getDynamicMenuItems(): Single<List<DynamicMenuItem>> {
    val menuItemsDto = menuService.loadMenuItems()
    // An error from the service's Single reaches subscribers unchanged, because map only
    // transforms successful values.
    return menuItemsDto.map { menuItems ->
      menuItems.map { menuItemDto: DynamicMenuItemDto ->
        menuItemDto.toDynamicMenuItem()
      }
    }
  }
}
