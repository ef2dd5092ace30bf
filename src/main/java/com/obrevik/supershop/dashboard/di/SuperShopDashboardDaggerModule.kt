package com.obrevik.supershop.dashboard.di

import com.obrevik.supershop.dashboard.domain.DefaultSuperShopDashboardInteractor
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor
import dagger.Module
import dagger.Provides

/**
 * [Module] for providing DI dependencies specifically for the SuperShop Dashboard component itself.
 *
 * Includes:
 * - [SuperShopDashboardInteractor]: interface binding to [DefaultSuperShopDashboardInteractor]
 */
@Module
@Suppress("UNUSED")
object SuperShopDashboardDaggerModule {

    /**
     * Binds the default implementation to the interface type; Dagger must supply
     * DefaultSuperShopDashboardInteractor itself.
     */
    @Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultSuperShopDashboardInteractor): SuperShopDashboardInteractor {
        return interactor
    }
}
