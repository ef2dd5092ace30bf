/*
 * Binds the ProductTypeListInteractor interface to DefaultProductTypeListInteractor. The component
 * using this module must be able to supply the concrete instance.
 */
package com.obrevik.nmfrticket.producttypelist.di

import com.obrevik.nmfrticket.producttypelist.domain.DefaultProductTypeListInteractor
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor
import dagger.Module
import dagger.Provides

@Module
object ProductTypeListDaggerModule {
    @JvmStatic
    @Provides
    fun provideProductTypeListInteractor(
        interactor: DefaultProductTypeListInteractor
    ): ProductTypeListInteractor {
        return interactor
    }
}
