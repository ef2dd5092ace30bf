/*
 * Sets up the tabbed-frame feature. Building the object creates a Dagger component from three
 * modules fed with the constructor arguments, and the init block then passes this instance to the
 * component's injection method. onCreate publishes the object as the companion's instance.
 * getRoutes maps two regex route patterns to factories that make a new TabbedFrameFragment. Code
 * that may run before onCreate has to check isInitialized before it reads instance.
 */
package com.obrevik.tabbedframe

import androidx.annotation.Keep
import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.Module
import com.obrevik.common.Presenter
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.BadgeService
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.tabbedframe.di.DaggerTabbedFrameModuleDaggerComponent
import com.obrevik.tabbedframe.di.MediaServiceDaggerModule
import com.obrevik.tabbedframe.di.TabbedFrameConfigDaggerModule
import com.obrevik.tabbedframe.di.TabbedFrameModuleDaggerComponent
import com.obrevik.tabbedframe.di.TabbedFrameModuleDaggerModule
import com.obrevik.tabbedframe.tabbedframe.ui.TabbedFrameFragment
import okhttp3.OkHttpClient

@Keep
class TabbedFrameModule(
    moduleConfiguration: ModuleConfiguration,
    okHttpClient: OkHttpClient,
    userService: UserService,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    userModuleNavigator: UserModuleNavigator,
    menuPresenter: Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>
) : Module {
    /**
     * javaClass is the runtime class, so this is "TabbedFrameModule" unless a subclass is used.
     */
    override val tag: String = javaClass.simpleName

    /**
     * Property initializers and init blocks run in declaration order, so this component is built
     * before the init block below uses it.
     */
    internal val component: TabbedFrameModuleDaggerComponent = DaggerTabbedFrameModuleDaggerComponent
        .builder()
        .tabbedFrameConfigDaggerModule(TabbedFrameConfigDaggerModule(moduleConfiguration))
        .tabbedFrameModuleDaggerModule(TabbedFrameModuleDaggerModule(this, userService, tabbedFrameModuleNavigator, userModuleNavigator, menuPresenter))
        .mediaServiceDaggerModule(MediaServiceDaggerModule(moduleConfiguration, userService, okHttpClient))
        .build()

    init {
        component.injectTabbedFrameModule(this)
    }

    /**
     * The same configuration object feeds both the config module and the media-service module.
     */
    interface ModuleConfiguration {
        val title: String
        val iconResId: Int?
        val textResId: Int?
    }

    companion object {
        lateinit var instance: TabbedFrameModule

        /**
         * Checks the lateinit backing field through a property reference, so it never throws,
         * unlike reading instance while it is unset.
         */
        fun isInitialized(): Boolean = ::instance.isInitialized
    }

    override fun onCreate() {
        // If more than one module is created, the last one whose onCreate runs becomes the
        // instance.
        instance = this
    }

    override fun getRoutes(): Map<String, () -> ScreenFragment> {
        // Each named group captures the trailing path segment as a string. Both patterns yield the
        // same fragment type, and each lambda call makes a new instance.
        return mapOf(
            "/tabbed_frame/(?<groupTextId>.*)" to { TabbedFrameFragment() },
            "/tabbed_frame_by_item_id/(?<menuItemTextId>.*)" to { TabbedFrameFragment() }
        )
    }

    internal lateinit var injectedBadgeService: BadgeService
    /**
     * Reads the lateinit field directly, so it throws UninitializedPropertyAccessException if
     * nothing has assigned injectedBadgeService.
     */
    val badgeService: BadgeService
        get() = injectedBadgeService
}
