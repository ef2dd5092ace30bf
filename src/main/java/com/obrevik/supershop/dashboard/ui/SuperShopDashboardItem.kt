/*
 * Registers the SuperShop shortcut on the dashboard and hands view creation to the factory, so
 * each createView call gets a new view sharing one presenter.
 */
package com.obrevik.supershop.dashboard.ui

import android.content.Context
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import com.obrevik.supershop.R

class SuperShopDashboardItem(
    private val viewFactory: SuperShopDashboardViewFactory,
) : DashboardItem {

    override val itemId: DashboardItemId = DashboardItemId.SUPERSHOP
    override val priority: Int = R.string.superShopDashboardLabel
    override val type: DashboardItemType = DashboardItemType.SHORTCUT


    override fun createView(context: Context): SuperShopDashboardView =
        viewFactory.createView(context)
}
