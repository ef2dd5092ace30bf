/*
 * Declares a single accessor that returns the dashboard item component.
 */
package com.obrevik.banner.di

import com.obrevik.banner.dashboard.di.BannerDashboardItemDaggerComponent

internal interface BannerModuleDaggerComponent {

    fun getDashboardComponent(): BannerDashboardItemDaggerComponent

}
