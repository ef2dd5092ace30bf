/*
 * Screen-scoped subcomponent that fills a wallet fragment's injected fields, using the wallet
 * interactor binding.
 */
package com.obrevik.wallet.wallet.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.wallet.wallet.ui.WalletFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [WalletDaggerModule::class])
interface WalletDaggerComponent {
    fun inject(fragment: WalletFragment)
}
