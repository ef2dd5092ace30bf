/*
 * A Dagger component that joins the three card-service modules under one scope. Its only entry
 * point injects a CardServiceModule's fields.
 */
package com.obrevik.cardservice.di

import com.obrevik.cardservice.CardServiceModule
import dagger.Component

@DaggerModuleScope
@Component(
        modules = [CardServiceModuleDaggerModule::class, CardServiceConfigDaggerModule::class, CardServiceModuleRetrofitDaggerModule::class]
)
internal interface CardServiceModuleDaggerComponent {
    fun inject(module: CardServiceModule)
}
