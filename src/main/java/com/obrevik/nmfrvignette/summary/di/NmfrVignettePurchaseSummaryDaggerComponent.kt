package com.obrevik.nmfrvignette.summary.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.summary.ui.NmfrVignettePurchaseSummaryFragment
import dagger.Component

/**
 * Screen-scoped component whose interactor binding comes from
 * NmfrVignettePurchaseSummaryDaggerModule.
 */
@ScreenScope
@Component(modules = [NmfrVignettePurchaseSummaryDaggerModule::class])
internal interface NmfrVignettePurchaseSummaryDaggerComponent {
    fun inject(fragment: NmfrVignettePurchaseSummaryFragment)
}
