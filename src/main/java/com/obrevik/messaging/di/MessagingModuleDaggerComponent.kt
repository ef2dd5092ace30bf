/*
 * Defines the root Dagger component for the messaging module. It combines the Retrofit, general
 * and configuration modules under one scope, injects the MessagingModule, and exposes the list and
 * details subcomponents.
 */
package com.obrevik.messaging.di

import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.details.di.MessageDetailsDaggerComponent
import com.obrevik.messaging.list.di.MessageListDaggerComponent
import dagger.Component

@MessagingModuleScope
@Component(
    modules = [
        MessagingModuleRetrofitDaggerModule::class,
        MessagingModuleDaggerModule::class,
        MessagingConfigDaggerModule::class
    ]
)
interface MessagingModuleDaggerComponent {
    fun inject(messagingModule: MessagingModule)

    fun getMessageListComponent(): MessageListDaggerComponent
    fun getMessageDetailsComponent(): MessageDetailsDaggerComponent
}
