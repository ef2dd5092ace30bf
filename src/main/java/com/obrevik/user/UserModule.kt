/*
 * Builds the user feature's Dagger graph from the host app's navigators, HTTP client and
 * configuration, then injects itself to obtain the MutableUserService. All wiring happens during
 * construction. onCreate only publishes the object to the companion, so UserModule.instance stays
 * unset until the host calls onCreate, and isInstantiated reports whether that has happened. Other
 * code reaches services through component or userService, and getRoutes maps path strings to
 * fragment constructors.
 */
package com.obrevik.user

import android.content.Context
import com.obrevik.common.Analytics
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.navigation.AdmissionModuleNavigator
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.repository.PartnerConfigRepository
import com.obrevik.common.user.UserService
import com.obrevik.user.activation.ui.ActivateUserFragment
import com.obrevik.user.changepassword.ui.ChangePasswordFragment
import com.obrevik.user.di.AreaOfInterestsRetrofitDaggerModule
import com.obrevik.user.di.ContentServiceDaggerModule
import com.obrevik.user.di.DaggerUserModuleDaggerComponent
import com.obrevik.user.di.UserConfigDaggerModule
import com.obrevik.user.di.UserModuleDaggerComponent
import com.obrevik.user.di.UserModuleDaggerModule
import com.obrevik.user.di.UserModuleRetrofitDaggerModule
import com.obrevik.user.editprofile.ui.EditAreaOfInterestsFragment
import com.obrevik.user.editprofile.ui.EditContactDetailsFragment
import com.obrevik.user.editprofile.ui.EditProfileFragment
import com.obrevik.user.editprofile.ui.SelfDeleteCompletedFragment
import com.obrevik.user.editprofile.ui.SelfDeleteFragment
import com.obrevik.user.forgottenpassword.ui.ForgottenPasswordFragment
import com.obrevik.user.login.ui.LoginFragment
import com.obrevik.user.myprofile.ui.MyProfileFragment
import com.obrevik.user.partnerselector.ui.PartnerSelectorFragment
import com.obrevik.user.registration.ui.RegistrationFragment
import com.obrevik.user.resetpassword.ui.ResetPasswordFragment
import javax.inject.Inject
import okhttp3.OkHttpClient

class UserModule(
    userModuleNavigator: UserModuleNavigator,
    okHttpClient: OkHttpClient,
    applicationContext: Context,
    configuration: ModuleConfiguration,
    analytics: Analytics,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    impressumModuleNavigator: ImpressumModuleNavigator,
    billingModuleNavigator: BillingModuleNavigator?,
    appGenModuleHelper: AppGenModuleHelper,
    partnerConfigRepository: PartnerConfigRepository,
    admissionModuleNavigator: AdmissionModuleNavigator?
) : Module {

    companion object {
        /**
         * Assigned only in onCreate, not in the constructor, so reading it earlier throws
         * UninitializedPropertyAccessException. Check isInstantiated first.
         */
        lateinit var instance: UserModule
            private set

        val isInstantiated: Boolean
            get() = ::instance.isInitialized
    }

    /**
     * Filled by component.inject(this) at the end of init, so it is set once construction
     * finishes.
     */
    @Inject
    lateinit var injectedUserService: MutableUserService

    /**
     * Exposes the injected service only through the read-only UserService type.
     */
    val userService: UserService
        get() = injectedUserService

    /**
     * Initialized before the init block because it is declared earlier, and it holds the runtime
     * class's simple name.
     */
    override val tag: String = this.javaClass.simpleName
    override val moduleMenuItems: List<MenuItem>
        get() = emptyList()

    /**
     * A new map is built on each call, and each value is a constructor reference, so invoking it
     * creates a new fragment. The reset-password and activate-user paths end in a slash, unlike
     * the others.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        mapOf<String, () -> ScreenFragment>(
            "/registration" to ::RegistrationFragment,
            "/login" to ::LoginFragment,
            "/forgotten-password" to ::ForgottenPasswordFragment,
            "/profile" to ::MyProfileFragment,
            "/edit-profile" to ::EditProfileFragment,
            "/edit-area-of-interests" to ::EditAreaOfInterestsFragment,
            "/edit-contact-details" to ::EditContactDetailsFragment,
            "/change-password" to ::ChangePasswordFragment,
            "/self-delete-request" to ::SelfDeleteFragment,
            "/self-delete-request-completed" to ::SelfDeleteCompletedFragment,
            "/reset-password/" to ::ResetPasswordFragment,
            "/activate-user/" to ::ActivateUserFragment,
            "/select-partner" to ::PartnerSelectorFragment
        )

    /**
     * Has no initializer, which Kotlin allows only because init assigns it before construction
     * ends.
     */
    val component: UserModuleDaggerComponent

    override fun onCreate() {
        instance = this
    }

    init {
        // configuration is passed to four of the five Dagger modules and okHttpClient to two, and
        // this module object itself is handed to two of them while it is still being constructed.
        component = DaggerUserModuleDaggerComponent.builder()
                .setUserModuleModule(UserModuleDaggerModule(
                        this,
                        userModuleNavigator,
                        applicationContext,
                        analytics,
                        tabbedFrameModuleNavigator,
                        impressumModuleNavigator,
                        billingModuleNavigator,
                        appGenModuleHelper,
                        admissionModuleNavigator,
                        partnerConfigRepository
                ))
                .setUserModuleRetrofitModule(UserModuleRetrofitDaggerModule(
                        applicationContext,
                        okHttpClient,
                        configuration
                ))
                .setUserConfigModule(UserConfigDaggerModule(configuration))
                .setAreaOfInterestsRetrofitModule(AreaOfInterestsRetrofitDaggerModule(configuration))
                .setContentServiceModule(ContentServiceDaggerModule(
                        this,
                        okHttpClient,
                        configuration
                ))
                .build()
        // Must run after component is assigned, since it uses the built graph to set
        // injectedUserService.
        component.inject(this)
    }

    /**
     * Host-supplied settings, read when the Dagger modules are created in init.
     */
    interface ModuleConfiguration {
        val isProduction: Boolean
        val clientId: String
        val clientSecret: String
        val serverBaseUrl: String
        val locale: String
        val appVersion: String
        val isLoggingEnabled: Boolean
        val isAnalyticsEnabled: Boolean
        val encodedValue: String
        val uri: String?
        val privacyUrl: String?
        val authUri: String
        val defaultLanguage: String
    }
}
