/*
 * Dashboard entry for banners: reports the BANNER id and DEFAULT type, and hands view creation to
 * the injected view factory.
 */
package com.obrevik.banner.dashboard.ui

import android.content.Context
import android.view.View
import com.obrevik.banner.R
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import javax.inject.Inject

internal class BannerDashboardItem @Inject constructor(private val viewFactory: BannerDashboardItemViewFactory) :
    DashboardItem {

    override val itemId: DashboardItemId
        get() = DashboardItemId.BANNER

    /**
     * priority returns the banner_dashboard_item string resource id rather than a literal number.
     */
    override val priority: Int
        get() = R.string.banner_dashboard_item

    override val type: DashboardItemType
        get() = DashboardItemType.DEFAULT

    override fun createView(context: Context): View = viewFactory.createView(context)
}
