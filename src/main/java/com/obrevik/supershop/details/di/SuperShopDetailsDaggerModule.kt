/*
 * Dagger module that binds the SuperShopDetailsInteractor interface to
 * DefaultSuperShopDetailsInteractor, so anything asking for the interface gets the injectable
 * default class.
 */
package com.obrevik.supershop.details.di

import com.obrevik.supershop.details.domain.DefaultSuperShopDetailsInteractor
import com.obrevik.supershop.details.domain.SuperShopDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
class SuperShopDetailsDaggerModule {
    @Provides
    fun provideInteractor(interactor: DefaultSuperShopDetailsInteractor): SuperShopDetailsInteractor {
        return interactor
    }
}
