/*
 * Exposes DefaultPurchasedProductDetailsInteractor as PurchasedProductDetailsInteractor.
 * provideInteractor returns the very instance it receives, so dependents see only the interface.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.di

import com.obrevik.nmfrticket.purchasedproductdetails.domain.DefaultPurchasedProductDetailsInteractor
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor

object PurchasedProductDetailsDaggerModule {

    @JvmStatic
    fun provideInteractor(
        interactor: DefaultPurchasedProductDetailsInteractor
    ): PurchasedProductDetailsInteractor = interactor

}
