package com.obrevik.common.navigation

/**
 * Opens the wallet screen: as the new stack root, back to it, or in place of the current screen.
 */
interface WalletModuleNavigator {
    fun wallet()
    fun walletRefreshed()
    fun backToWallet()
}
