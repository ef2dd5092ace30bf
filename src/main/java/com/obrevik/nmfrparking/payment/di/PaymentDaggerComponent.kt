/*
 * Builds the payment screen's object graph at screen scope from the dependencies component and
 * module, then injects PaymentFragment.
 */
package com.obrevik.nmfrparking.payment.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.payment.ui.PaymentFragment
import dagger.Component

@ScreenScope
@Component(dependencies = [PaymentDependenciesComponent::class], modules = [PaymentDaggerModule::class])
interface PaymentDaggerComponent {

    fun inject(fragment: PaymentFragment)

}
