/*
 * Tells Dagger that anything asking for EnrollInteractor receives the DefaultEnrollInteractor
 * instance.
 */
package com.obrevik.supershop.enroll.di

import com.obrevik.supershop.enroll.domain.DefaultEnrollInteractor
import com.obrevik.supershop.enroll.domain.EnrollInteractor

import dagger.Module
import dagger.Provides

@Module
internal object EnrollDaggerModule {
    /**
     * JvmStatic makes the provider a static method, so Dagger calls it without an object instance.
     */
    @JvmStatic
    @Provides
    fun provideEnrollInteractor(
        defaultEnrollInteractor: DefaultEnrollInteractor
    ): EnrollInteractor = defaultEnrollInteractor
}
