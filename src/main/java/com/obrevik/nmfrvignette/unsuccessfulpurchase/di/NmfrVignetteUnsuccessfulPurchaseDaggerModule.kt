/*
 * Dagger module that binds the interactor interface to its default implementation, so any request
 * for VignetteUnsuccessfulPurchaseInteractor in this screen receives
 * DefaultVignetteUnsuccessfulPurchaseInteractor.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.di

import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.DefaultVignetteUnsuccessfulPurchaseInteractor
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrVignetteUnsuccessfulPurchaseDaggerModule {

    @Provides
    fun provideInteractor(interactor: DefaultVignetteUnsuccessfulPurchaseInteractor):
            VignetteUnsuccessfulPurchaseInteractor = interactor

}
