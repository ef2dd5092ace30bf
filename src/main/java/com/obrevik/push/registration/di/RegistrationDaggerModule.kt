/*
 * Supplies the Context passed to its constructor as the Context binding for Dagger.
 */
package com.obrevik.push.registration.di

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class RegistrationDaggerModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
