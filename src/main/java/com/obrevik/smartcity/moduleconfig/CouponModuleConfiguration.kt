/*
 * Builds the coupon module's settings from two optional priorities. Each non-null priority yields
 * a menu item for the coupon list route or the favorites route; a null one leaves that item null.
 * The remaining values fix the backend URL and the upload, wallet, rating and barcode options.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.common.BarcodeFormat
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.coupon.CouponModule

/**
 * Configuration of the coupon module.
 */
@Keep
class CouponModuleConfiguration(
  menuGroupAndItemPriorityList: MenuGroupAndItemPriority?,
  menuGroupAndItemPriorityFavorites: MenuGroupAndItemPriority?
) : CouponModule.ModuleConfiguration {

  override val serverBaseUrl = backendBaseUrl("https://backend.example/api/")

  /**
   * For example, a non-null priority gives a MenuItem with that priority's item priority, text id
   * and group, a null third argument and the /coupon/list route.
   */
  override val menuItemList = if (menuGroupAndItemPriorityList != null) {
    MenuItem(
      priority = menuGroupAndItemPriorityList.menuItemPriority,
      textId = menuGroupAndItemPriorityList.textId,
      null,
      moduleUrl = "/coupon/list",
      menuGroup = menuGroupAndItemPriorityList.menuGroup
    )
  } else {
    null
  }

  /**
   * Built the same way as menuItemList, differing only in the /coupon/favorite_list route.
   */
  override val menuItemFavorites = if (menuGroupAndItemPriorityFavorites != null) {
    MenuItem(
      priority = menuGroupAndItemPriorityFavorites.menuItemPriority,
      textId = menuGroupAndItemPriorityFavorites.textId,
      null,
      moduleUrl = "/coupon/favorite_list",
      menuGroup = menuGroupAndItemPriorityFavorites.menuGroup
    )
  } else {
    null
  }

  override val allowMultipleImageUpload = false
  override val isWalletCouponsEnabled = false

  override val isInAppRatingEnabled = false

  override val showBarcodeText = true /** Display the number under the barcode */
  override val barcodeTypes = listOf(BarcodeFormat.QR, BarcodeFormat.CODE128, BarcodeFormat.PDF417) /** The supported barcode types */
}
