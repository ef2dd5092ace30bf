/*
 * Screen-scoped injector whose one method fills a BillingQRFragment's injected members.
 */
package com.obrevik.billing.billingqr.di

import com.obrevik.billing.billingqr.ui.BillingQRFragment
import com.obrevik.common.di.ScreenScope

@ScreenScope
interface BillingQRDaggerComponent {

    fun inject(fragment: BillingQRFragment)
}
