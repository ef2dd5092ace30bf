/*
 * Supplies the Dagger binding that makes PurchasePrepareInteractor resolve to
 * DefaultPurchasePrepareInteractor for this screen's subcomponent.
 */
package com.obrevik.nmfrticket.purchaseprepare.di

import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor

@dagger.Module
object PurchasePrepareDaggerModule {

    @dagger.Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultPurchasePrepareInteractor): PurchasePrepareInteractor = interactor

}
