/*
 * Root Dagger component built from the module and configuration bindings, exposing the
 * screen-scoped wallet subcomponent.
 */
package com.obrevik.wallet.di

import com.obrevik.wallet.wallet.di.WalletDaggerComponent
import dagger.Component

@Component(modules = [
    WalletModuleDaggerModule::class,
    ConfigurationDaggerModule::class
])
interface WalletModuleDaggerComponent {
    val walletDaggerComponent: WalletDaggerComponent
}
