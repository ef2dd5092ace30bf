/*
 * Registers the coupon-validator feature with the host app. It builds its Dagger component at
 * construction from the user service, HTTP client, configuration and navigators, exposes the
 * optional menu item, and maps three route paths to fragment factories. onCreate publishes the
 * instance through the companion, so code that reads instance must run after onCreate or check
 * isInitialized first.
 */
package com.obrevik.couponvalidator

import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.couponvalidator.di.CouponValidatorConfigDaggerModule
import com.obrevik.couponvalidator.di.CouponValidatorModuleDaggerComponent
import com.obrevik.couponvalidator.di.CouponValidatorModuleDaggerModule
import com.obrevik.couponvalidator.di.CouponValidatorModuleRetrofitDaggerModule
import com.obrevik.couponvalidator.di.DaggerCouponValidatorModuleDaggerComponent
import com.obrevik.couponvalidator.list.ui.VoucherListFragment
import com.obrevik.couponvalidator.reader.ui.CodeReaderFragment
import com.obrevik.couponvalidator.stats.ui.VoucherStatsFragment
import okhttp3.OkHttpClient

@Keep
class CouponValidatorModule internal constructor(
    userService: UserService,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    couponValidatorModuleNavigator: CouponValidatorModuleNavigator,
    userModuleNavigator: UserModuleNavigator
) : Module {

    override val tag = this::class.java.simpleName

    /**
     * Built in a property initializer, so the graph is ready as soon as the constructor returns,
     * before onCreate has run.
     */
    internal val component: CouponValidatorModuleDaggerComponent =
        DaggerCouponValidatorModuleDaggerComponent.builder()
            .setConfigModule(CouponValidatorConfigDaggerModule(configuration))
            .setCouponValidatorModule(
                CouponValidatorModuleDaggerModule(
                    this,
                    userService,
                    couponValidatorModuleNavigator,
                    userModuleNavigator
                )
            )
            .setCouponValidatorModuleRetrofit(
                CouponValidatorModuleRetrofitDaggerModule(
                    userService,
                    configuration,
                    okHttpClient
                )
            )
            .build()

    override fun onCreate() {
        instance = this
    }

    /**
     * Yields an empty list when the configuration has no menu item, otherwise a one-element list.
     */
    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    /**
     * Each value is a factory lambda, so every invocation creates a new fragment. These paths must
     * match the strings the navigator dispatches.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        mapOf(
            "/couponvalidator/list" to { VoucherListFragment() },
            "/couponvalidator/reader" to { CodeReaderFragment() },
            "/couponvalidator/stats" to { VoucherStatsFragment() }
        )

    companion object {
        lateinit var instance: CouponValidatorModule

        // Lets callers check before touching instance, because reading it before onCreate throws
        // UninitializedPropertyAccessException.
        val isInitialized
            get() = ::instance.isInitialized
    }

    interface ModuleConfiguration {
        val serverBaseUrl: String
        val menuItem: MenuItem?
    }
}
