/*
 * Dagger component joining the four push modules; its only entry point injects PushModule's fields
 * and is built in PushModule.onCreate.
 */
package com.obrevik.push.di

import com.obrevik.push.PushModule
import com.obrevik.push.registration.di.RegistrationDaggerModule
import dagger.Component

@Component(
    modules = [
        PushConfigDaggerModule::class,
        PushModuleRetrofitDaggerModule::class,
        PushModuleDaggerModule::class,
        RegistrationDaggerModule::class
    ]
)
internal interface PushModuleDaggerComponent {

    fun inject(pushModule: PushModule)
}
