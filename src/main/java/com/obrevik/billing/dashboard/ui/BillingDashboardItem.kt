package com.obrevik.billing.dashboard.ui

import android.content.Context
import com.obrevik.billing.R
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType

/**
 * Billing module dashboard item
 */
class BillingDashboardItem(
    private val viewFactory: BillingDashboardViewFactory,
) : DashboardItem {

    override val type: DashboardItemType = DashboardItemType.SHORTCUT

    override val itemId: DashboardItemId = DashboardItemId.NMFR_BILLING

    /**
     * The value is the integer id of the string resource, the same R.string.billingDashboardLabel
     * the view shows as its label.
     */
    override val priority: Int = R.string.billingDashboardLabel

    /**
     * Each call makes a new view through the factory.
     */
    override fun createView(context: Context): BillingDashboardView = viewFactory.createView(context)
}
