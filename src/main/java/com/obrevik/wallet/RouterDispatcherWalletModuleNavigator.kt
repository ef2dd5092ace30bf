/*
 * Sends all three wallet navigation requests to the same /wallet route, differing only in how the
 * router treats the back stack.
 */
package com.obrevik.wallet

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.WalletModuleNavigator

@Keep
class RouterDispatcherWalletModuleNavigator(private val router: Router) : WalletModuleNavigator {

  override fun wallet() = router.dispatchResetStack("/wallet")

  override fun walletRefreshed() = router.dispatchBackUntil("/wallet")

  override fun backToWallet() = router.dispatchReplace("/wallet")

}
