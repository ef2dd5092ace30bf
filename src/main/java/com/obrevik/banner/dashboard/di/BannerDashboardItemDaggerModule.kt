/*
 * Supplies Dagger's binding from the interactor interface to its default implementation, so
 * injecting the interface yields DefaultBannerDashboardItemInteractor.
 */
package com.obrevik.banner.dashboard.di

import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor
import com.obrevik.banner.dashboard.domain.DefaultBannerDashboardItemInteractor

@dagger.Module
internal object BannerDashboardItemDaggerModule {

    @dagger.Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultBannerDashboardItemInteractor): BannerDashboardItemInteractor = interactor
}
