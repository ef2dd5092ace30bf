/*
 * Bundles one dashboard menu entry's group, flag, label, icon, click action and optional MenuItem
 * callback.
 */
package com.obrevik.common.domain.model

import android.view.MenuItem

data class DashboardMenuItemData(
    val group: Int,
    val flag: Int,
    val text: String,
    val iconResourceId: Int,
    val onClick: () -> Unit,
    val processMenuItem: ((MenuItem) -> Unit)? = null,
)
