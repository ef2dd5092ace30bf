/*
 * Plugs push messaging into the app's module system without contributing any screens. onCreate
 * builds a Dagger component from the constructor's context, user service, HTTP client and
 * configuration, injects tokenService, then registers two notification channels. The
 * configuration's serverBaseUrl becomes the Retrofit base URL for the push web service.
 * tokenService is lateinit, so reading it before onCreate has run throws.
 */
package com.obrevik.push

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.common.Module
import com.obrevik.common.NotificationChannelCreator
import com.obrevik.common.ScreenFragment
import com.obrevik.common.user.UserService
import com.obrevik.push.R
import com.obrevik.push.di.DaggerPushModuleDaggerComponent
import com.obrevik.push.di.PushConfigDaggerModule
import com.obrevik.push.di.PushModuleDaggerModule
import com.obrevik.push.di.PushModuleRetrofitDaggerModule
import com.obrevik.push.registration.di.RegistrationDaggerModule
import com.obrevik.push.registration.domain.TokenService
import okhttp3.OkHttpClient
import javax.inject.Inject

@Keep
class PushModule(
    private val context: Context,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration
) : Module {
    /**
     * Taken from the runtime class, so a subclass would report its own simple name.
     */
    override val tag: String = this::class.java.simpleName

    /**
     * Returns an empty map, so no route ever resolves to a push screen.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        emptyMap()

    @Inject
    lateinit var tokenService: TokenService


    override fun onCreate() {
        DaggerPushModuleDaggerComponent.builder()
            .setPushConfigDaggerModule(PushConfigDaggerModule(configuration))
            .setPushModuleRetrofitDaggerModule(
                PushModuleRetrofitDaggerModule(
                    userService,
                    configuration,
                    okHttpClient
                )
            )
            .setPushModuleDaggerModule(PushModuleDaggerModule(this, userService))
            .setRegistrationDaggerModule(RegistrationDaggerModule(context))
            .build()
            .inject(this)

        // Both channels are registered at start-up; R.string.push_channel_general_id also serves as the default channel
        // id in SmartCityFirebaseMessagingService.
        createNotificationChannels()
    }

    /**
     * run makes getString resolve against context; each channel takes its id, name and description
     * from string resources, so renaming an id resource changes which channel notifications land
     * in.
     */
    private fun createNotificationChannels() = context.run {
        NotificationChannelCreator.createChannel(
            context,
            getString(R.string.push_channel_general_id),
            getString(R.string.push_channel_general_name),
            getString(R.string.push_channel_general_description)
        )
        NotificationChannelCreator.createChannel(
            context,
            getString(R.string.push_channel_reports_id),
            getString(R.string.push_channel_reports_name),
            getString(R.string.push_channel_reports_description)
        )
    }

    /**
     * Supplied by the host app; Retrofit rejects a base URL that does not end with a slash, so
     * serverBaseUrl must end with one.
     */
    interface ModuleConfiguration {
        val serverBaseUrl: String
    }
}
