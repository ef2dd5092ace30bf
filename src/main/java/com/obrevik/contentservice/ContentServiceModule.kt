package com.obrevik.contentservice

import androidx.annotation.Keep
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.user.UserService
import com.obrevik.contentservice.di.ContentServiceConfigDaggerModule
import com.obrevik.contentservice.di.ContentServiceModuleDaggerComponent
import com.obrevik.contentservice.di.ContentServiceModuleDaggerModule
import com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule
import com.obrevik.contentservice.di.DaggerContentServiceModuleDaggerComponent
import com.obrevik.contentservice.network.ContentService
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Module which offers contents.
 * @property contentService the service which will be used to communicate with the service.
 */
@Keep
class ContentServiceModule(
    userService: UserService,
    okHttpClient: OkHttpClient,
    configuration: ModuleConfiguration
): Module {
    /**
     * The configuration of the module.
     * @property serverBaseUrl the server base URL.
     */
    interface ModuleConfiguration {
        /* rest endpoint for content Service */
        val serverBaseUrl: String
    }

    override val tag = javaClass.simpleName

    /**
     * Built during construction. The Dagger module receives this instance as the provided
     * ContentServiceModule, and inject fills injectedContentService before the constructor
     * returns.
     */
    internal val component: ContentServiceModuleDaggerComponent =
        DaggerContentServiceModuleDaggerComponent.builder()
            .contentServiceModule(ContentServiceModuleDaggerModule(
                module = this,
                userService = userService
            ))
            .configModule(ContentServiceConfigDaggerModule(configuration))
            .retrofitModule(ContentServiceModuleRetrofitDaggerModule(
                configuration = configuration,
                okHttpClient = okHttpClient,
                userService = userService
            ))
            .build()
            .apply {
                inject(this@ContentServiceModule)
            }

    /**
     * Kept lateinit with no initializer, because an initializer here would run after the component
     * above and overwrite the injected value.
     */
    @Inject
    internal lateinit var injectedContentService: ContentService
    val contentService
        get() = injectedContentService

    override fun onCreate() {
        // instance is set only here, not in the constructor. Until onCreate runs, getOrCreate
        // builds a new module on every call.
        instance = this
    }

    /**
     * This module exposes no screens.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = emptyMap()

    companion object {
        /**
         * The instance of the module, set in [onCreate].
         */
        lateinit var instance: ContentServiceModule

        /**
         * Gets the instance of the module, or creates it.
         * @param userService the service which can be used to handle user access.
         * @param okHttpClient the okHttpClient instance to be used to perform requests.
         * @param serverBaseUrl the remote server's base URL.
         * @return instance of the module.
         */
        fun getOrCreate(
            userService: UserService,
            okHttpClient: OkHttpClient,
            serverBaseUrl: String
        ): ContentServiceModule {
            return when {
                // Once instance is set, the arguments are ignored and the existing module is
                // returned, even for a different serverBaseUrl.
                !::instance.isInitialized -> {
                    /* initialize module */
                    ContentServiceModule(
                        userService = userService,
                        okHttpClient = okHttpClient,
                        configuration = object : ModuleConfiguration {
                            override val serverBaseUrl: String = serverBaseUrl
                        }
                    )
                }
                else -> instance
            }
        }
    }
}
