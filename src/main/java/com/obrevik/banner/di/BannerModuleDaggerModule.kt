/*
 * Holds the context, the banner module, the router and four module navigators as public read-only
 * properties. It has no logic, so any reader gets exactly the instances passed in.
 */
package com.obrevik.banner.di

import android.content.Context
import com.obrevik.banner.BannerModule
import com.obrevik.common.Router
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator

class BannerModuleDaggerModule(
    val context: Context,
    val module: BannerModule,
    val router: Router,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    val articleModuleNavigator: ArticleModuleNavigator,
    val couponModuleNavigator: CouponModuleNavigator,
    val placesModuleNavigator: PlacesModuleNavigator
)
