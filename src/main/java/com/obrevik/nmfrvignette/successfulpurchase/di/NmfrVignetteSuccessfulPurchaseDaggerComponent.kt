/*
 * Screen-scoped Dagger subcomponent whose only job is filling the injected fields of
 * VignetteSuccessfulPurchaseFragment, such as its presenter.
 */
package com.obrevik.nmfrvignette.successfulpurchase.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.successfulpurchase.ui.VignetteSuccessfulPurchaseFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface NmfrVignetteSuccessfulPurchaseDaggerComponent {
    fun inject(fragment: VignetteSuccessfulPurchaseFragment)
}
