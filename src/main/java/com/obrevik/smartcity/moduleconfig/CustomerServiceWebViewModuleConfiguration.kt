/*
 * Configures a web view module that shows one fixed external page as a top-level, non-zoomable
 * screen titled with the customer service string. It also offers an optional menu item that opens
 * this page.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.encodeQuestionMark
import com.obrevik.omv.R
import com.obrevik.webview.WebViewModule

/**
 * Configuration of the customer service web view module.
 */
@Keep
class CustomerServiceWebViewModuleConfiguration(
  menuGroupAndItemPriority: MenuGroupAndItemPriority?,
) : WebViewModule.ModuleConfiguration {
  override val appbarTitleResourceId = R.string.menuItemCustomerService

  override val url = "https://go.crisp.chat/chat/embed/?website_id=YOUR_CRISP_WEBSITE_ID&user_nickname=app"

  override val menuItem = if (menuGroupAndItemPriority != null) {
    MenuItem(
      priority = menuGroupAndItemPriority.menuItemPriority,
      textId = menuGroupAndItemPriority.textId,
      null,
      moduleUrl = "/webview/$appbarTitleResourceId/${url.encodeQuestionMark()}",
      menuGroup = menuGroupAndItemPriority.menuGroup
    )
  } else {
    null
  }

  /**
   * No content group label or extra content is supplied; both getters return null on every read.
   */
  override val contentGroupLabel: String?
    get() = null
  override val extraContent: String?
    get() = null
  override val isAjaxPage = true
  override val isSubScreen = false
  override val isZoomAllowed = false
}
