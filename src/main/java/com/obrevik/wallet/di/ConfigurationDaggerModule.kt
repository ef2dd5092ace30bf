/*
 * Hands the wallet module configuration given at construction to the Dagger graph as a provided
 * binding.
 */
package com.obrevik.wallet.di

import com.obrevik.wallet.WalletModule
import dagger.Module
import dagger.Provides

@Module
internal class ConfigurationDaggerModule(
    private val configuration: WalletModule.ModuleConfiguration
) {

    @Provides
    fun provideModuleConfiguration(): WalletModule.ModuleConfiguration = configuration
}
