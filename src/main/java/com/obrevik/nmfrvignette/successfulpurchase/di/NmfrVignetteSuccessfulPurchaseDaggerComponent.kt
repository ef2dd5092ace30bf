package com.obrevik.nmfrvignette.successfulpurchase.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.successfulpurchase.ui.VignetteSuccessfulPurchaseFragment
import dagger.Component

/**
 * Screen-scoped component whose only job is filling the fragment's injected fields.
 */
@ScreenScope
@Component
internal interface NmfrVignetteSuccessfulPurchaseDaggerComponent {
    fun inject(fragment: VignetteSuccessfulPurchaseFragment)
}
