/*
 * Exposes the host-supplied PushModule.ModuleConfiguration to the Dagger graph as a binding.
 */
package com.obrevik.push.di

import com.obrevik.push.PushModule
import dagger.Module
import dagger.Provides

@Module
internal class PushConfigDaggerModule(
    @get:Provides val configuration: PushModule.ModuleConfiguration
)
