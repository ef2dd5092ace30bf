/*
 * Supplies the wallet, the wallet module and its navigator as bindings for the root component and
 * its subcomponents. All three are given at construction and returned as they are.
 */
package com.obrevik.wallet.di

import com.obrevik.common.Wallet
import com.obrevik.common.navigation.WalletModuleNavigator
import com.obrevik.wallet.WalletModule
import dagger.Module
import dagger.Provides

@Module
internal class WalletModuleDaggerModule(
    private val walletModule: WalletModule,
    private val walletModuleNavigator: WalletModuleNavigator,
    private val wallet: Wallet
) {

    @Provides
    fun provideWallet(): Wallet = wallet

    @Provides
    fun provideWalletModule(): WalletModule = walletModule

    @Provides
    fun provideWalletModuleNavigator(): WalletModuleNavigator = walletModuleNavigator
}
