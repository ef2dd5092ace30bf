/*
 * Screen-scoped injector whose single method supplies the dependencies of a PaymentFragment.
 */
package com.obrevik.nmfrticket.payment.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.payment.ui.PaymentFragment

@ScreenScope
internal interface PaymentDaggerComponent {
    fun inject(target: PaymentFragment)
}
