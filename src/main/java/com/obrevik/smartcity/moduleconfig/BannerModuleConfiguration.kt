/*
 * Supplies the banner module's settings as a singleton: the backend base URL, string resource ids
 * for deep-link menu items, the article type used by deep links, and the carousel switch.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.banner.BannerModule
import com.obrevik.omv.R

/**
 * Configuration of the banner module.
 */
@Keep
object BannerModuleConfiguration : BannerModule.ModuleConfiguration {

  /**
   * This is a getter, so backendBaseUrl runs on each read rather than once.
   */
  override val serverBaseUrl: String get() = backendBaseUrl("https://backend.example/api/v2/")

  // Local dynamic menu item ids for deep link
  override val deepLinkNmfrParkingMenuItemResId = R.string.menuItemNmfrParking
  override val deepLinkNmfrTicketMenuItemResId = R.string.menuItemNmfrTicket
  override val deepLinkNmfrVignetteMenuItemResId = R.string.menuItemNmfrVignette

  /**
   * Matches the type text used by ArticleModuleConfigurationNews.
   */
  override val deepLinkArticleType = "hir"
  override val dashboardCarouselEnabled: Boolean = true
}
