/*
 * Dagger subcomponent scoped to a single screen that injects VoucherListFragment, using the
 * bindings from VoucherListDaggerModule.
 */
package com.obrevik.couponvalidator.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.couponvalidator.list.ui.VoucherListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [VoucherListDaggerModule::class]
)
interface VoucherListDaggerComponent {
    fun inject(fragment: VoucherListFragment)
}
