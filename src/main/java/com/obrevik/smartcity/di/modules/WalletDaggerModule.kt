/*
 * Provides a Wallet by reflectively invoking BehaviorSubjectWallet's public no-argument
 * constructor; any Exception gives null, and each call makes a new instance.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.Wallet

object WalletDaggerModule {

    @JvmStatic
    fun provideWallet(): Wallet? {
        try {
            val constructor = com.obrevik.wallet.BehaviorSubjectWallet::class.java.getConstructor()
            return constructor.newInstance() as Wallet
        } catch (_: Exception) {}
        return null
    }
}
