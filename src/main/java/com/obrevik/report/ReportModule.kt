/*
 * Builds the report feature's Dagger component from the host's user service, HTTP client, context,
 * navigators and configuration. It then gives the host the feature's screen routes and optional
 * menu item. The component is built once, when the module is constructed. onCreate later publishes
 * the module as the companion instance. The same configuration object feeds the config, Retrofit
 * and media service Dagger modules.
 */
package com.obrevik.report

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.report.details.ui.ReportDetailsFragment
import com.obrevik.report.di.DaggerReportModuleDaggerComponent
import com.obrevik.report.di.MediaServiceDaggerModule
import com.obrevik.report.di.ReportConfigDaggerModule
import com.obrevik.report.di.ReportModuleDaggerComponent
import com.obrevik.report.di.ReportModuleDaggerModule
import com.obrevik.report.di.ReportModuleRetrofitDaggerModule
import com.obrevik.report.list.ui.ReportListFragment
import com.obrevik.report.reporting.ui.ReportingFinishFragment
import com.obrevik.report.reporting.ui.ReportingFragment
import okhttp3.OkHttpClient

@Keep
class ReportModule(
    userService: UserService,
    okHttpClient: OkHttpClient,
    context: Context,
    private val configuration: ModuleConfiguration,
    reportModuleNavigator: ReportModuleNavigator,
    userModuleNavigator: UserModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Module {

    /**
     * Settings supplied by the host. The whole object goes to three Dagger modules, and a null
     * menuItem means the module offers no menu entry.
     */
    interface ModuleConfiguration {
        val serverBaseUrl: String
        val menuItem: MenuItem?
        val defaultMapHeight: Int
        val allowMultipleImageUpload: Boolean
        val ownReportsOnly: Boolean
        val defaultLat: Double
        val defaultLng: Double
        val defaultZoom: Float
        val reportQueryDaysLimit: Int
        val localeGeocode: String
        val allowRating: Boolean
    }

    override val tag: String = javaClass.simpleName
    /**
     * Built during construction, before onCreate runs, with this module itself handed to
     * ReportModuleDaggerModule.
     */
    internal val component: ReportModuleDaggerComponent = DaggerReportModuleDaggerComponent.builder()
        .reportConfigModule(ReportConfigDaggerModule(configuration))
        .reportModuleModule(
            ReportModuleDaggerModule(
                this,
                userService,
                context,
                reportModuleNavigator,
                userModuleNavigator,
                tabbedFrameModuleNavigator
            )
        )
        .reportModuleRetrofitModule(ReportModuleRetrofitDaggerModule(configuration, okHttpClient, userService))
        .mediaServiceModule(MediaServiceDaggerModule(configuration, userService, okHttpClient))
        .build()

    /**
     * Keys are path patterns with the named groups reportId and isPublic. Both details patterns
     * create ReportDetailsFragment, so one fragment serves the id-only form and the
     * id-plus-visibility form. Each value is a factory, so each call yields a new fragment.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
        "/report_list" to { ReportListFragment() },
        "/report/details/(?<reportId>.*)/(?<isPublic>.*)" to { ReportDetailsFragment() },
        "/report" to { ReportingFragment() },
        "/report/finish" to { ReportingFinishFragment() },
        "/report/details/(?<reportId>.*)" to { ReportDetailsFragment() }
    )

    /**
     * Empty when the configuration has no menu item, otherwise a list holding just that item.
     */
    override val moduleMenuItems get() = listOfNotNull(configuration.menuItem)

    override fun onCreate() {
        instance = this
    }

    companion object {
        /**
         * Set only by onCreate. Reading it earlier throws UninitializedPropertyAccessException, so
         * callers can check isInitialized first.
         */
        lateinit var instance: ReportModule

        fun isInitialized() = Companion::instance.isInitialized
    }
}
