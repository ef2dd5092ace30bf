/*
 * Registers the wallet feature: its constructor builds the Dagger component from the
 * configuration, navigator and wallet, it exposes one /wallet route and an optional menu item, and
 * onCreate publishes the instance through the companion.
 */
package com.obrevik.wallet

import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.Wallet
import com.obrevik.common.navigation.WalletModuleNavigator
import com.obrevik.wallet.di.ConfigurationDaggerModule
import com.obrevik.wallet.di.DaggerWalletModuleDaggerComponent
import com.obrevik.wallet.di.WalletModuleDaggerComponent
import com.obrevik.wallet.di.WalletModuleDaggerModule
import com.obrevik.wallet.wallet.ui.WalletFragment

@Keep
class WalletModule(
  walletModuleNavigator: WalletModuleNavigator?,
  private val configuration: ModuleConfiguration,
  wallet: Wallet
) : Module {
  override val tag: String = javaClass.simpleName

  internal val component: WalletModuleDaggerComponent

  init {
    // A null navigator throws NullPointerException during construction.
    component = DaggerWalletModuleDaggerComponent
      .builder()
      .configurationDaggerModule(ConfigurationDaggerModule(configuration))
      .walletModuleDaggerModule(
        WalletModuleDaggerModule(
          this,
          walletModuleNavigator!!,
          wallet
        )
      ).build()
  }

  /**
   * Yields an empty list when the configuration has no menu item.
   */
  override val moduleMenuItems: List<MenuItem> get() = listOfNotNull(configuration.menuItem)

  /**
   * Each lookup of the route builds a new WalletFragment.
   */
  override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
    "/wallet" to { WalletFragment() }
  )

  override fun onCreate() {
    instance = this
  }

  interface ModuleConfiguration {
    val menuItem: MenuItem?
  }

  companion object {
    private lateinit var instance: WalletModule

    /**
     * Calling this before onCreate throws; check isInitialized first.
     */
    fun getInstance(): WalletModule = instance

    fun isInitialized() = ::instance.isInitialized
  }
}
