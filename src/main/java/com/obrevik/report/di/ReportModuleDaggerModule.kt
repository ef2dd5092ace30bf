/*
 * Feeds objects created outside Dagger into the report graph. Each constructor argument becomes a
 * binding through its annotated getter, so every injection receives that same instance and the
 * caller must create all six before building the graph.
 */
package com.obrevik.report.di

import android.content.Context
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.report.ReportModule
import dagger.Module
import dagger.Provides

@Module
internal class ReportModuleDaggerModule(
    @get:Provides val reportModule: ReportModule,
    @get:Provides val userService: UserService,
    @get:Provides val context: Context,
    @get:Provides val reportModuleNavigator: ReportModuleNavigator,
    @get:Provides val userModuleNavigator: UserModuleNavigator,
    @get:Provides val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
)
