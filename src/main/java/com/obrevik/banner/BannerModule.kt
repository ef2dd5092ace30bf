/*
 * Plugs the banner feature into the host: the constructor builds a Dagger component from four
 * modules fed with the host's context, HTTP client, user service, router, navigators and
 * configuration. onCreate then publishes this object as the shared instance and adds the banner
 * dashboard item when a dashboard exists. It registers no routes, so it adds no screens of its
 * own.
 */
package com.obrevik.banner

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.banner.di.BannerConfigDaggerModule
import com.obrevik.banner.di.BannerModuleDaggerComponent
import com.obrevik.banner.di.BannerModuleDaggerModule
import com.obrevik.banner.di.BannerModuleRetrofitDaggerModule
import com.obrevik.banner.di.DaggerBannerModuleDaggerComponent
import com.obrevik.banner.di.MediaServiceDaggerModule
import com.obrevik.common.Dashboard
import com.obrevik.common.Module
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

@Keep
class BannerModule(
	context: Context,
	okHttpClient: OkHttpClient,
	userService: UserService,
	router: Router,
	private val dashboard: Dashboard?,
	configuration: ModuleConfiguration,
	tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
	articleModuleNavigator: ArticleModuleNavigator,
	couponModuleNavigator: CouponModuleNavigator,
	placesModuleNavigator: PlacesModuleNavigator
) : Module {
	/**
	 * The component is built during construction, before onCreate, and this module passes itself
	 * to BannerModuleDaggerModule while still being initialised. The same configuration, user
	 * service and HTTP client feed both the Retrofit and the media-service modules.
	 */
	private val component: BannerModuleDaggerComponent = DaggerBannerModuleDaggerComponent.builder()
		.bannerModuleDaggerModule(
			BannerModuleDaggerModule(
				context,
				this,
				router,
				tabbedFrameModuleNavigator,
				articleModuleNavigator,
				couponModuleNavigator,
				placesModuleNavigator
			)
		)
		.bannerConfigDaggerModule(BannerConfigDaggerModule(configuration))
		.bannerModuleRetrofitDaggerModule(
			BannerModuleRetrofitDaggerModule(
				configuration,
				userService,
				okHttpClient
			)
		)
		.mediaServiceDaggerModule(
			MediaServiceDaggerModule(
				configuration,
				userService,
				okHttpClient
			)
		)
		.build()

	/**
	 * The map is empty, so no route name resolves to a screen from this module.
	 */
	override fun getRoutes(): Map<String, () -> ScreenFragment> = emptyMap()

	override val tag: String = javaClass.simpleName

	/**
	 * instance is lateinit, so reading it before onCreate runs throws
	 * UninitializedPropertyAccessException. With a null dashboard, only the instance is set.
	 */
	override fun onCreate() {
		instance = this

		dashboard?.add(component.getDashboardComponent().getBannerDashboardItem())
	}

	/**
	 * The host supplies these values. The three menu resource IDs are nullable, while the base
	 * URL, carousel flag and article type are required.
	 */
	interface ModuleConfiguration {
		val serverBaseUrl: String

		val deepLinkNmfrVignetteMenuItemResId: Int?

		val deepLinkNmfrParkingMenuItemResId: Int?

		val deepLinkNmfrTicketMenuItemResId: Int?

		val dashboardCarouselEnabled: Boolean

		val deepLinkArticleType: String
	}

	companion object {
		lateinit var instance: BannerModule
	}
}
