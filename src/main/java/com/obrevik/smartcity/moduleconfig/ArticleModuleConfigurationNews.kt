package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.article.ArticleModule
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.omv.R

/**
 * Configuration of the article module.
 *
 * @param menuGroupAndItemPriority Optional priority for article main menu item.
 * If null, the article main menu item is not shown.
 */
@Keep
class ArticleModuleConfigurationNews(
  menuGroupAndItemPriority: MenuGroupAndItemPriority?
) : ArticleModule.ModuleConfiguration {

  /**
   * Must stay declared before menuItem: initializers run in order, and the route reads type.text.
   */
  override val type = ArticleModule.ModuleConfiguration.Type(
    "hir",
    R.string.articleTypeLabelNews
  )

  /**
   * Null priority means no menu item. Otherwise the route becomes "/article/" followed by
   * type.text.
   */
  override val menuItem =  if (menuGroupAndItemPriority != null) {
    MenuItem(
      priority = menuGroupAndItemPriority.menuItemPriority,
      textId = menuGroupAndItemPriority.textId,
      null,
      moduleUrl = "/article/${type.text}",
      menuGroup = menuGroupAndItemPriority.menuGroup
    )
  } else {
    null
  }

  override val areCategoriesEnabled = false

  override val serverBaseUrl = backendBaseUrl("https://backend.example/api/v2/")

  override val contentLanguage = "hu"
  /**
   * Number of articles listed on the dashboard.
   */
  override val dashboardListItemCount: Int = 4
}
