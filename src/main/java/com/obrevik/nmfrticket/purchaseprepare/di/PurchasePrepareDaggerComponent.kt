/*
 * Declares the screen-scoped Dagger subcomponent that uses PurchasePrepareDaggerModule's bindings
 * to inject dependencies into PurchasePrepareFragment.
 */
package com.obrevik.nmfrticket.purchaseprepare.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.purchaseprepare.ui.PurchasePrepareFragment

@ScreenScope
@dagger.Subcomponent(modules = [PurchasePrepareDaggerModule::class])
internal interface PurchasePrepareDaggerComponent {
    fun inject(purchasePrepareFragment: PurchasePrepareFragment)
}
