/*
 * Gives the coupon validator module an optional menu item and its backend base URL.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.couponvalidator.CouponValidatorModule

/**
 * Configuration of the coupon validator module.
 */
@Keep
class CouponValidatorModuleConfiguration(
  menuGroupAndItemPriority: MenuGroupAndItemPriority?,
) : CouponValidatorModule.ModuleConfiguration {

  /**
   * Present only when a priority is passed. Its priority, text id and group are copied into a menu
   * item pointing at /couponvalidator/list, with the third argument left null.
   */
  override val menuItem = if (menuGroupAndItemPriority != null) {
    MenuItem(
      priority = menuGroupAndItemPriority.menuItemPriority,
      textId = menuGroupAndItemPriority.textId,
      null,
      moduleUrl = "/couponvalidator/list",
      menuGroup = menuGroupAndItemPriority.menuGroup
    )
  } else {
    null
  }

  override val serverBaseUrl = backendBaseUrl("https://backend.example/api/v2/")
}
