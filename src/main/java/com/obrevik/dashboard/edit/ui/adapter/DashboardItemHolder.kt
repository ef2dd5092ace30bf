/*
 * Pairs a row type with the dashboard items that row displays.
 */
package com.obrevik.dashboard.edit.ui.adapter

import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType

data class DashboardItemHolder(
    val type: DashboardItemType,
    val itemList: List<DashboardItem>,
)
