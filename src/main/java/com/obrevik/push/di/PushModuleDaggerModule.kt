/*
 * Binds the PushModule instance and its UserService into the graph for dependents to inject.
 */
package com.obrevik.push.di

import com.obrevik.common.user.UserService
import com.obrevik.push.PushModule
import dagger.Module
import dagger.Provides

@Module
internal class PushModuleDaggerModule(
    @get:Provides val pushModule: PushModule,
    @get:Provides val userService: UserService
)
