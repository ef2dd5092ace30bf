package com.obrevik.common

import android.content.Context
import android.view.View

/**
 * One dashboard entry; createView builds its view for the given context.
 */
interface DashboardItem {
  fun getItemId(): DashboardItemId
  fun getType(): DashboardItemType
  fun getPriority(): Int
  fun createView(context: Context): View
}
