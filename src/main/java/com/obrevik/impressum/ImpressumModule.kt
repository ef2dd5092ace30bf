/*
 * Plugs the impressum feature into the app. On construction it builds a Dagger component from the
 * given configuration and navigator, and onCreate stores the module as the static instance. Its
 * routes map three paths to fragment factories: the main impressum screen and two WebViewFragment
 * screens. Each WebViewFragment gets an argument bundle marking it as a subscreen and naming its
 * content group and title, plus a URL when the configuration forces one. Fragments reach the
 * component through the static instance, so onCreate must run before any of them injects.
 */
package com.obrevik.impressum

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.ContentGroupLabel
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.impressum.di.DaggerImpressumModuleDaggerComponent
import com.obrevik.impressum.di.ImpressumModuleDaggerComponent
import com.obrevik.impressum.di.ImpressumModuleDaggerModule
import com.obrevik.impressum.impressum.ui.ImpressumFragment
import com.obrevik.webview.webview.ui.WebViewFragment

@Keep
class ImpressumModule(
    private val configuration: ModuleConfiguration,
    impressumModuleNavigator: ImpressumModuleNavigator
) : Module {

    override val tag: String = javaClass.simpleName

    /**
     * Built eagerly in the constructor, and it passes this module into the Dagger module so Dagger
     * can provide it. The static instance is not set until onCreate.
     */
    internal val component = DaggerImpressumModuleDaggerComponent
        .builder()
        .module(
            ImpressumModuleDaggerModule(
                this,
                configuration,
                impressumModuleNavigator
            )
        )
        .build()

    /**
     * listOfNotNull gives an empty list when the configuration has no menu item, and a one-element
     * list otherwise.
     */
    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    override fun onCreate() {
        instance = this
    }

    /**
     * Each value is a lambda, so every call builds a new fragment with a new argument bundle
     * instead of sharing one instance.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> {
        return mapOf(
            "/impressum" to {
                ImpressumFragment()
            },
            "/impressum/data_processing" to {
                WebViewFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_subscreen", true)
                        putString("content_group_label",
                            ContentGroupLabel.DATA_PROCESSING_POLICY.name)
                        putInt("appbar_title_resource_id", R.string.impressumDataProcessingTitle)

                        // The force flag and URL are added only when a URL is configured. With
                        // null, the bundle holds just the subscreen, label and title keys.
                        configuration.forcedDataProcessingUrl?.let {
                            putBoolean("force_webview_url", true)
                            putString("webview_url", it)
                        }
                    }
                }
            },
            "/impressum/terms_and_conditions" to {
                WebViewFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_subscreen", true)
                        putString("content_group_label",
                            ContentGroupLabel.APP_TERMS_AND_CONDITIONS.name)
                        putInt("appbar_title_resource_id", R.string.impressumTermsAndConditionsTitle)

                        configuration.forcedTermsAndConditionsUrl?.let {
                            putBoolean("force_webview_url", true)
                            putString("webview_url", it)
                        }
                    }
                }
            }
        )
    }

    companion object {
        // Set in onCreate; screens of this module use it to inject themselves.
        private lateinit var instance: ImpressumModule

        fun getInstance(): ImpressumModule {
            return instance
        }

        /**
         * Lets callers check for the instance without triggering the exception getInstance throws
         * when onCreate has not yet run.
         */
        fun isInitialized(): Boolean {
            return ::instance.isInitialized
        }
    }

    /**
     * Supplied by the host app. Dagger provides it to ImpressumFragment, which reads the two show
     * flags, while the module reads the menu item and the forced URLs.
     */
    interface ModuleConfiguration {
        val menuItem: MenuItem?
        val showPublisherInfo: Boolean
        val forcedDataProcessingUrl: String?
        val forcedTermsAndConditionsUrl: String?
        val showContactInfo: Boolean
    }
}
