/*
 * Screen-scoped Dagger subcomponent that injects the purchase summary fragment, using the bindings
 * from NmfrVignettePurchaseSummaryDaggerModule.
 */
package com.obrevik.nmfrvignette.summary.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.summary.ui.NmfrVignettePurchaseSummaryFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NmfrVignettePurchaseSummaryDaggerModule::class])
interface NmfrVignettePurchaseSummaryDaggerComponent {
    fun inject(fragment: NmfrVignettePurchaseSummaryFragment)
}
