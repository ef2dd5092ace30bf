/*
 * Builds the card feature's dependency graph when constructed and exposes the resulting
 * CardService to callers. The constructor builds a Dagger component from the user service, HTTP
 * client and configuration, then injects itself in init, so cardService is usable right after
 * construction. One shared instance is kept in the companion object, but it is stored only when
 * onCreate runs. Until then getOrCreate keeps constructing new modules.
 */
package com.obrevik.cardservice

import com.obrevik.cardservice.di.CardServiceConfigDaggerModule
import com.obrevik.cardservice.di.CardServiceModuleDaggerComponent
import com.obrevik.cardservice.di.CardServiceModuleDaggerModule
import com.obrevik.cardservice.di.CardServiceModuleRetrofitDaggerModule
import com.obrevik.cardservice.di.DaggerCardServiceModuleDaggerComponent
import com.obrevik.cardservice.network.CardService
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient
import javax.inject.Inject

class CardServiceModule(userService: UserService, okHttpClient: OkHttpClient, configuration: ModuleConfiguration) : Module {

    override fun onCreate() {
        // Registers this module as the shared instance. Before this runs, requireInstance throws
        // because the lateinit field is unset.
        CardServiceModule.setInstance(this)
    }

    /**
     * Filled by daggerComponent.inject in the init block. Reading it earlier throws because it is
     * lateinit.
     */
    @Inject internal lateinit var injectedCardService: CardService

    override val tag: String = this.javaClass.simpleName

    private val daggerComponent = DaggerCardServiceModuleDaggerComponent.builder()
        .cardServiceModule(CardServiceModuleDaggerModule(this, userService))
        .cardServiceConfigModule(CardServiceConfigDaggerModule(configuration))
        .retrofitModule(CardServiceModuleRetrofitDaggerModule(configuration, okHttpClient, userService))
        .build()

    /**
     * This block must stay below the daggerComponent property, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        daggerComponent.inject(this)
    }

    override val moduleMenuItems: List<MenuItem>
        get() = super.moduleMenuItems

    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        emptyMap()

    @Suppress("MemberVisibilityCanBePrivate")
    val cardService: CardService
        get() = injectedCardService

    interface ModuleConfiguration {
        val serverBaseUrl: String
    }

    companion object {

        private lateinit var instance: CardServiceModule

        /**
         * Only checks whether an instance was registered. When one exists, the userService,
         * okHttpClient and baseUrl arguments are ignored.
         */
        fun getOrCreate(userService: UserService, okHttpClient: OkHttpClient, baseUrl: String): CardServiceModule = if (!this::instance.isInitialized) {
            CardServiceModule(userService, okHttpClient, object : ModuleConfiguration{
                override val serverBaseUrl: String = baseUrl
            })
        } else {
            this.requireInstance()
        }

        fun requireInstance(): CardServiceModule = CardServiceModule.instance

        fun setInstance(instance: CardServiceModule) {
            CardServiceModule.instance = instance
        }
    }
}
