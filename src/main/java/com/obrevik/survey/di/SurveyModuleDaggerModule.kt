/*
 * Carries the survey module's outside collaborators into Dagger: the module itself, the user
 * service and four navigators. Each constructor property gets a Provides-annotated getter, and the
 * component lists this class as a dependency, so these getters supply the objects.
 */
package com.obrevik.survey.di

import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.survey.SurveyModule
import dagger.Module
import dagger.Provides

/**
 * The caller must build this with all six objects before creating the component, because Dagger
 * only hands them out and never constructs them.
 */
@Module
class SurveyModuleDaggerModule(
        @get:Provides val surveyModule: SurveyModule,
        @get:Provides val userService: UserService,
        @get:Provides val surveyModuleNavigator: SurveyModuleNavigator,
        @get:Provides val userModuleNavigator: UserModuleNavigator,
        @get:Provides val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
        @get:Provides val couponModuleNavigator: CouponModuleNavigator
)
