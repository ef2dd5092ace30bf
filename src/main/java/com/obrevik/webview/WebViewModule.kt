/*
 * Registers web view screens with the app as a module. Callers pass configurations to
 * addMenuItemWithConfig, and only those with a menu item are kept, one per route key. Both
 * moduleMenuItems and getRoutes read that same list, so the menu and the routes always match. On
 * construction the module builds its Dagger component and injects itself. onCreate publishes the
 * instance through the companion object.
 */
package com.obrevik.webview

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.encodeQuestionMark
import com.obrevik.common.user.UserService
import com.obrevik.webview.di.ContentServiceDaggerModule
import com.obrevik.webview.di.DaggerWebViewModuleDaggerComponent
import com.obrevik.webview.di.WebViewModuleDaggerComponent
import com.obrevik.webview.domain.model.CustomModuleConfigurationDescriptor
import com.obrevik.webview.webview.ui.WebViewFragment
import okhttp3.OkHttpClient

@Keep
class WebViewModule(
    configuration: GeneralModuleConfiguration,
    userService: UserService,
    okHttpClient: OkHttpClient,
    ) : Module {
    override val tag: String = WebViewModule::class.java.simpleName

    /**
     * Built during construction from the constructor arguments. It is declared above the init
     * block, so it is already set when inject runs there.
     */
    internal val component: WebViewModuleDaggerComponent = DaggerWebViewModuleDaggerComponent.builder()
        .contentServiceModule(ContentServiceDaggerModule(
            userService = userService,
            okHttpClient = okHttpClient,
            configuration
        ))
        .build()

    /**
     * Holds only configurations that had a menu item. Each stored item's moduleUrl equals that
     * configuration's route key.
     */
    private val menuItemConfigurations = mutableListOf<ModuleConfiguration>()

    init {
        component.inject(this)
    }

    /**
     * The route key has the form "/webview/<title id>/<encoded url>", so id 42 gives
     * "/webview/42/" followed by the encoded URL. A null URL is encoded as an empty string.
     */
    private fun getRouteKeyFromConfig(configuration: ModuleConfiguration): String {
        val appbarTitleResourceId = configuration.appbarTitleResourceId
        val url = configuration.url
        return "/webview/${appbarTitleResourceId}/${url.orEmpty().encodeQuestionMark()}"
    }

    /**
     * Packs every configuration field under the argument keys that WebViewFragment is given.
     */
    private fun getRouteBundleFromConfig(configuration: ModuleConfiguration): Bundle {
        val bundle = Bundle()
        bundle.putString("webview_url", configuration.url)
        bundle.putInt("appbar_title_resource_id", configuration.appbarTitleResourceId)
        bundle.putBoolean("is_subscreen", configuration.isSubScreen)
        bundle.putBoolean("is_ajax_page", configuration.isAjaxPage)
        bundle.putBoolean("is_zoom_allowed", configuration.isZoomAllowed)
        bundle.putString("extra_content", configuration.extraContent)
        bundle.putString("content_group_label", configuration.contentGroupLabel)
        return bundle
    }

    fun addMenuItemWithConfig(configuration: ModuleConfiguration) {
        val routeKey = getRouteKeyFromConfig(configuration)
        // A configuration without a menu item is dropped here, so it gets neither a menu entry nor
        // a route.
        configuration.menuItem?.let { menuItem ->
            // Only one menu item is kept per route
            if (menuItemConfigurations.none { it.menuItem?.moduleUrl == routeKey }) {
                val item = menuItem.copy(moduleUrl = routeKey)
                // The anonymous object reads each value once when it is created. Later changes in
                // the source configuration are not seen.
                menuItemConfigurations.add(
                    object : ModuleConfiguration {
                        override val menuItem = item
                        override val appbarTitleResourceId = configuration.appbarTitleResourceId
                        override val url = configuration.url
                        override val contentGroupLabel = configuration.contentGroupLabel
                        override val isSubScreen = configuration.isSubScreen
                        override val isAjaxPage = configuration.isAjaxPage
                        override val isZoomAllowed = configuration.isZoomAllowed
                        override val extraContent = configuration.extraContent
                    }
                )
            }
        }
    }

    /**
     * Supplies the server base URL to ContentServiceDaggerModule.
     */
    interface GeneralModuleConfiguration {
        fun getServerBaseUrl(): String
    }

    /**
     * Its descriptors can be turned into ModuleConfiguration objects with toModuleConfiguration.
     */
    interface CustomModuleConfiguration {
        val descriptors: List<CustomModuleConfigurationDescriptor>
    }

    interface ModuleConfiguration {
        val appbarTitleResourceId: Int
        val url: String?
        val menuItem: MenuItem?
        val isSubScreen: Boolean
        val isAjaxPage: Boolean
        val isZoomAllowed: Boolean
        val contentGroupLabel: String?
        val extraContent: String?
    }

    /**
     * Computed on each access, so it includes items added after an earlier read.
     */
    override val moduleMenuItems: List<MenuItem> get() {
        return menuItemConfigurations.mapNotNull { it.menuItem }
    }

    /**
     * Route keys are unique because addMenuItemWithConfig rejects duplicates. Each factory's
     * Bundle is built when getRoutes is called, not when a fragment is created.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> {
        return menuItemConfigurations
            .associateBy { getRouteKeyFromConfig(it) }
            .mapValues {
            // One Bundle is built per route; each fragment that factory creates gets its own copy.
            val args = getRouteBundleFromConfig(it.value)
            return@mapValues {
                WebViewFragment().apply {
                    arguments = Bundle(args)
                }
            }
        }
    }

    override fun onCreate() {
        // getInstance works only after this has run.
        instance = this
    }

    companion object {
        private lateinit var instance: WebViewModule
        /**
         * Throws UninitializedPropertyAccessException if onCreate has not run yet. Call
         * isInitialized first when that is possible.
         */
        fun getInstance(): WebViewModule {
            return instance
        }

        fun isInitialized() = ::instance.isInitialized
    }
}
