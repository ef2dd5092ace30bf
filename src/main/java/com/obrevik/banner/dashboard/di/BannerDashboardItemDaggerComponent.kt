/*
 * Declares the Dagger component that builds a BannerDashboardItem using the interactor binding
 * module.
 */
package com.obrevik.banner.dashboard.di

import com.obrevik.banner.dashboard.ui.BannerDashboardItem

@dagger.Component(modules = arrayOf(BannerDashboardItemDaggerModule::class))
internal interface BannerDashboardItemDaggerComponent {

    fun getBannerDashboardItem(): BannerDashboardItem
}
