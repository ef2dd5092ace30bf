/*
 * Declares a screen-scoped injection point that fills the statistics fragment's dependencies.
 */
package com.obrevik.couponvalidator.stats.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.couponvalidator.stats.ui.VoucherStatsFragment

@ScreenScope
interface VoucherStatsDaggerComponent {

    fun inject(voucherStatsFragment: VoucherStatsFragment)

}
