/*
 * Defines one survey feature instance, bound to a single SurveyType from its configuration.
 * Building the object eagerly creates its Dagger component from four modules that share the
 * configuration, user service, HTTP client and navigators. getRoutes maps type-specific paths to
 * the list, questions and finish fragments. onCreate registers the instance in a companion map
 * keyed by the type string, and getInstance reads from that map.
 */
package com.obrevik.survey

import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.SurveyType
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.survey.di.DaggerSurveyModuleDaggerComponent
import com.obrevik.survey.di.DocumentServiceDaggerModule
import com.obrevik.survey.di.SurveyConfigDaggerModule
import com.obrevik.survey.di.SurveyModuleDaggerComponent
import com.obrevik.survey.di.SurveyModuleDaggerModule
import com.obrevik.survey.di.SurveyModuleRetrofitDaggerModule
import com.obrevik.survey.list.ui.SurveyListFragment
import com.obrevik.survey.questions.ui.SurveyFinishFragment
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment
import okhttp3.OkHttpClient

@Keep
class SurveyModule(
    userService: UserService,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    surveyModuleNavigator: SurveyModuleNavigator,
    userModuleNavigator: UserModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    couponModuleNavigator: CouponModuleNavigator
) : Module {
    /**
     * Supplied by the host; type decides the route paths, the tag and the registry key.
     */
    interface ModuleConfiguration {
        val type: SurveyType
        val serverBaseUrl: String
        val menuItemNameResId: Int
        val menuItem: MenuItem?
        val showAnonymousAndNamedChip: Boolean
    }

    /**
     * Same string as the instances key and the fragments' key argument, so routes and lookups
     * agree.
     */
    private val type: String by lazy { configuration.type.toString() }
    /**
     * The type in the template is rendered through toString, matching the type string used for
     * routes.
     */
    override val tag = SurveyModule::class.java.simpleName + "/" + configuration.type
    /**
     * Built during construction and passed this while the object is still being initialised, so
     * the Dagger modules should not read members of the module before construction finishes.
     */
    internal val component: SurveyModuleDaggerComponent = DaggerSurveyModuleDaggerComponent
        .builder()
        .configModule(SurveyConfigDaggerModule(configuration = configuration))
        .surveyModule(
            SurveyModuleDaggerModule(
                surveyModule = this,
                userService = userService,
                surveyModuleNavigator = surveyModuleNavigator,
                userModuleNavigator = userModuleNavigator,
                tabbedFrameModuleNavigator = tabbedFrameModuleNavigator,
                couponModuleNavigator = couponModuleNavigator
            )
        )
        .retrofitModule(
            SurveyModuleRetrofitDaggerModule(
                userService = userService,
                configuration = configuration,
                okHttpClient = okHttpClient
            )
        )
        .documentServiceModule(
            DocumentServiceDaggerModule(
                configuration = configuration,
                userService = userService,
                okHttpClient = okHttpClient
            )
        )
        .build()

    /**
     * Keys are patterns; the questions key captures any characters into surveyGuid. For a type
     * string "T", "/survey/T/abc/questions" yields surveyGuid "abc". The list path "/survey/T" and
     * the finish path "/survey/T/finish" are separate keys.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
        "/survey/$type" to { SurveyListFragment.newInstance(key = type) },
        "/survey/$type/(?<surveyGuid>.*)/questions" to { SurveyQuestionsFragment.newInstance(key = type) },
        "/survey/$type/finish" to { SurveyFinishFragment.newInstance(key = type) },
    )

    /**
     * Registration happens here, not in the constructor, so getInstance returns null for this type
     * until onCreate runs. A later module with the same type string replaces the earlier entry.
     */
    override fun onCreate() {
        instances[configuration.type.toString()] = this
    }

    /**
     * An empty list when the configuration has no menu item.
     */
    override val moduleMenuItems: List<MenuItem> get() = listOfNotNull(configuration.menuItem)

    companion object {
        // Process-wide and never cleared here, so it holds each registered module for as long as
        // the process runs.
        private val instances = mutableMapOf<String, SurveyModule>()

        fun getInstance(key: String): SurveyModule? = instances[key]
    }
}
