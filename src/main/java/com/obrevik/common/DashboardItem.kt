/*
 * One dashboard entry: its id, type, numeric priority, and how it builds its view.
 */
package com.obrevik.common

import android.content.Context
import android.view.View

interface DashboardItem {
  val itemId: DashboardItemId
  val type: DashboardItemType
  val priority: Int
  fun createView(context: Context): View
}
