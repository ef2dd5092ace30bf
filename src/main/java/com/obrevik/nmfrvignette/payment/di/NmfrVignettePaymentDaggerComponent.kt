/*
 * Dagger subcomponent living in ScreenScope that injects NmfrVignettePaymentFragment using the
 * bindings from NmfrVignettePaymentDaggerModule.
 */
package com.obrevik.nmfrvignette.payment.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [NmfrVignettePaymentDaggerModule::class]
)
interface NmfrVignettePaymentDaggerComponent {
    fun inject(fragment: NmfrVignettePaymentFragment)
}
