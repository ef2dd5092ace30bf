package com.obrevik.billing.dashboard.ui

import android.content.Context
import com.obrevik.billing.dashboard.presentation.BillingDashboardPresenter

/**
 * Creates a new instance of billing dashboard view for provided [context]
 * @param presenter for view creation
 */
class BillingDashboardViewFactory(private val presenter: BillingDashboardPresenter) {
    /**
     * Creates a new dashboard view item for billing module
     * @param context context used for creating the view
     */
    fun createView(context: Context): BillingDashboardView =
        BillingDashboardView(
            context = context,
            presenter = presenter
        )
}
