package com.obrevik.survey.di

import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.survey.SurveyModule
import dagger.Module

@Module
class SurveyModuleDaggerModule(
        val surveyModule: SurveyModule,
        val userService: UserService,
        val surveyModuleNavigator: SurveyModuleNavigator,
        val userModuleNavigator: UserModuleNavigator,
        val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
        val couponModuleNavigator: CouponModuleNavigator
)
