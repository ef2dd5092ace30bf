/*
 * Wraps a list of shortcut items as one dashboard entry whose view is a ShortcutDashboardView
 * showing them all.
 */
package com.obrevik.dashboard.dashboard.ui

import android.content.Context
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import com.obrevik.dashboard.R

class ShortcutDashboardItem(
    private val shortcutItemList: List<DashboardItem>
) : DashboardItem {
    override val itemId = DashboardItemId.SHORTCUTS

    override val priority = R.string.dashboard_shortcuts

    /**
     * The type is DEFAULT, not SHORTCUT, so this wrapper is never collected again by the
     * fragment's shortcut merging.
     */
    override val type = DashboardItemType.DEFAULT

    override fun createView(context: Context) =
        ShortcutDashboardView(context, shortcutItemList)
}
