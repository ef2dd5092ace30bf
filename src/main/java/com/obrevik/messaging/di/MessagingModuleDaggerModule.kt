/*
 * Exposes services and navigators supplied from outside the module to the Dagger graph, and binds
 * the badge interactor interface to its default implementation. Each object except the interactor
 * is passed in through the constructor once, and the same instance is returned on every request.
 */
package com.obrevik.messaging.di

import com.obrevik.common.domain.BadgeService
import com.obrevik.common.navigation.MessagingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.badge.domain.DefaultMessageBadgeInteractor
import com.obrevik.messaging.badge.domain.MessageBadgeInteractor
import dagger.Module
import dagger.Provides

@Module
class MessagingModuleDaggerModule(
    private val messagingModule: MessagingModule,
    private val userService: UserService,
    private val badgeService: BadgeService,
    private val messagingModuleNavigator: MessagingModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) {

    @Provides
    fun provideBadgeService(): BadgeService = badgeService

    /**
     * Dagger builds DefaultMessageBadgeInteractor from its own dependencies and passes it in, so
     * anything that asks for MessageBadgeInteractor receives it through this binding.
     */
    @Provides
    fun provideMessageBadgeInteractor(
        defaultMessageBadgeInteractor: DefaultMessageBadgeInteractor
    ): MessageBadgeInteractor = defaultMessageBadgeInteractor

    @Provides
    fun provideMessagingModule(): MessagingModule = messagingModule

    @Provides
    fun provideMessagingModuleNavigator(): MessagingModuleNavigator = messagingModuleNavigator

    @Provides
    fun provideUserModuleNavigator(): UserModuleNavigator = userModuleNavigator

    @Provides
    fun provideUserService(): UserService = userService

}
