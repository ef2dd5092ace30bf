/*
 * Maps the product owner list interactor interface to its default implementation by returning the
 * given instance as the interface type.
 */
package com.obrevik.nmfrticket.productownerlist.di

import com.obrevik.nmfrticket.productownerlist.domain.DefaultProductOwnerListInteractor
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor

object ProductOwnerListDaggerModule {

    @JvmStatic
    fun provideProductOwnerListInteractor(
        interactor: DefaultProductOwnerListInteractor
    ): ProductOwnerListInteractor = interactor
}
