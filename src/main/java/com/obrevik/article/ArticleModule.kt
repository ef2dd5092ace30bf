/*
 * Plugs one article section into the host app. The constructor builds a Dagger component from the
 * configuration, the navigators, the HTTP client and the user service, and the class exposes
 * routes and a menu item for that section. Several instances can exist side by side, one per
 * configuration type, told apart by tag. onCreate must run before getInstance can find the
 * instance.
 */
package com.obrevik.article

import androidx.annotation.Keep
import com.obrevik.article.detail.ui.ArticleDetailFragment
import com.obrevik.article.di.ArticleModuleDaggerComponent
import com.obrevik.article.di.ArticleModuleDaggerModule
import com.obrevik.article.di.ArticleModuleRetrofitDaggerModule
import com.obrevik.article.di.ConfigurationDaggerModule
import com.obrevik.article.di.DaggerArticleModuleDaggerComponent
import com.obrevik.article.di.MediaServiceDaggerModule
import com.obrevik.article.list.ui.ArticleListFragment
import com.obrevik.common.Dashboard
import com.obrevik.common.Module
import com.obrevik.common.MenuItem
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

@Keep
class ArticleModule(
    articleModuleNavigator: ArticleModuleNavigator?,
    private val configuration: ModuleConfiguration,
    okHttpClient: OkHttpClient,
    userService: UserService,
    private val dashboard: Dashboard?,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Module {

    /**
     * For type text "news" this gives "ArticleModule/news"; two modules with the same type text
     * share a tag, so the later one replaces the earlier in instances.
     */
    override val tag: String = "${ArticleModule::class.java.simpleName}/${configuration.type.text}"

    /**
     * Built eagerly during construction, so a null articleModuleNavigator makes the !! throw and
     * construction fails; the Retrofit and media modules share one client and user service.
     */
    internal val component: ArticleModuleDaggerComponent = DaggerArticleModuleDaggerComponent.builder()
        .configurationDaggerModule(ConfigurationDaggerModule(configuration))
        .articleModuleDaggerModule(
            ArticleModuleDaggerModule(
                this,
                articleModuleNavigator!!,
                tabbedFrameModuleNavigator
            )
        )
        .articleModuleRetrofitDaggerModule(
            ArticleModuleRetrofitDaggerModule(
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

    @Keep
    interface ModuleConfiguration {
        data class Type(
            val text: String,
            val label: Int
        )

        val type: Type
        val serverBaseUrl: String
        val menuItem: MenuItem?
        val dashboardListItemCount: Int
        val areCategoriesEnabled: Boolean
        val contentLanguage: String
    }

    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    /**
     * The detail pattern adds a named group articleId that captures everything after the type
     * segment; both factories receive tag, the same key getInstance uses.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        mapOf(
            "/article/${configuration.type.text}" to { ArticleListFragment.newInstance(tag) },
            "/article/${configuration.type.text}/(?<articleId>.*)" to {
                ArticleDetailFragment.newInstance(tag)
            }
        )


    companion object {

        // Filled only by onCreate; getInstance returns null for any tag whose module has not been
        // created.
        private val instances = mutableMapOf<String, ArticleModule>()

        fun getInstance(key: String): ArticleModule? = instances[key]
    }

    override fun onCreate() {
        instances[tag] = this
        // Skipped without a dashboard; each onCreate call adds another item.
        dashboard?.add(component.dashboardComponent().getDashboardItem())
    }
}
