package com.obrevik.billing.dashboard.di

import com.obrevik.billing.dashboard.ui.BillingDashboardItem

/**
 * Dagger dependency graph for dashboard item dependency resolving
 */
interface BillingDashboardDaggerComponent {
    /**
     * @return nmfr billing dashboard item instance
     */
    fun getDashboardItem(): BillingDashboardItem
}
