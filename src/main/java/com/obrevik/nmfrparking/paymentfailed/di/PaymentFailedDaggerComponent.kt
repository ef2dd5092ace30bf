/*
 * Screen-scoped injector interface whose only method fills a PaymentFailedFragment's dependencies.
 */
package com.obrevik.nmfrparking.paymentfailed.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.paymentfailed.ui.PaymentFailedFragment

@ScreenScope
interface PaymentFailedDaggerComponent {
    fun inject(fragment: PaymentFailedFragment)
}
