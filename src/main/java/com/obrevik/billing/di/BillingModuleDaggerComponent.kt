/*
 * Declares the billing component's contract. inject fills a BillingModule's dependencies. Five
 * getters hand out the sub-components for the dashboard, list, details, scanner and QR screens, so
 * each screen's graph is reached through this parent component.
 */
package com.obrevik.billing.di

import com.obrevik.billing.BillingModule
import com.obrevik.billing.billingdetails.di.BillingDetailsDaggerComponent
import com.obrevik.billing.billinglist.di.BillingListDaggerComponent
import com.obrevik.billing.billingqr.di.BillingQRDaggerComponent
import com.obrevik.billing.billingscan.di.BillingScannerDaggerComponent
import com.obrevik.billing.dashboard.di.BillingDashboardDaggerComponent

interface BillingModuleDaggerComponent {
    fun inject(billingModule: BillingModule)

    fun getDashboardDaggerComponent(): BillingDashboardDaggerComponent
    fun getListDaggerComponent(): BillingListDaggerComponent
    fun getDetailsDaggerComponent(): BillingDetailsDaggerComponent
    fun getScannerDaggerComponent(): BillingScannerDaggerComponent
    fun getQRDaggerComponent(): BillingQRDaggerComponent
}
