/*
 * Dagger subcomponent scoped to one screen that injects the unsuccessful-purchase fragment, using
 * the interactor binding from its module.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.unsuccessfulpurchase.ui.NmfrVignetteUnsuccessfulPurchaseFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NmfrVignetteUnsuccessfulPurchaseDaggerModule::class])
interface NmfrVignetteUnsuccessfulPurchaseDaggerComponent {

  fun inject(fragment: NmfrVignetteUnsuccessfulPurchaseFragment)
}
