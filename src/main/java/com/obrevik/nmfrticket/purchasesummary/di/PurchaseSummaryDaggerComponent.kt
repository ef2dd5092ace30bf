/*
 * Declares the screen-scoped Dagger entry point that fills the @Inject members of
 * PurchaseSummaryFragment.
 */
package com.obrevik.nmfrticket.purchasesummary.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.purchasesummary.ui.PurchaseSummaryFragment

@ScreenScope
internal interface PurchaseSummaryDaggerComponent {
    fun inject(screenFragment: PurchaseSummaryFragment)
}
