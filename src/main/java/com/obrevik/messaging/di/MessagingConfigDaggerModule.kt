/*
 * Hands the module's configuration object to the Dagger graph so other providers can depend on it.
 */
package com.obrevik.messaging.di

import com.obrevik.messaging.MessagingModule
import dagger.Module
import dagger.Provides

@Module
class MessagingConfigDaggerModule(
    private val configuration: MessagingModule.ModuleConfiguration
) {
    @Provides
    fun provideConfiguration(): MessagingModule.ModuleConfiguration = configuration
}
