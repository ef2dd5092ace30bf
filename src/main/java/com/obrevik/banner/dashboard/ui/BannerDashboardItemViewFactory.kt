/*
 * Builds BannerDashboardItemView instances, passing every view it creates the same presenter,
 * configuration and media service it was given.
 */
package com.obrevik.banner.dashboard.ui

import android.content.Context
import com.obrevik.banner.BannerModule
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter
import com.obrevik.common.media.MediaService

internal class BannerDashboardItemViewFactory(
        private val presenter: BannerDashboardItemPresenter,
        private val configuration: BannerModule.ModuleConfiguration,
        private val mediaService: MediaService
) {
  fun createView(context: Context) = BannerDashboardItemView(context, configuration, presenter, mediaService)
}
