/*
 * Supplies objects created outside the graph to it: the module instance, the user service and two
 * navigators. All but the user service carry the module scope, so each component keeps a single
 * instance of those three.
 */
package com.obrevik.couponvalidator.di

import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.couponvalidator.CouponValidatorModule
import dagger.Module
import dagger.Provides

@Module
class CouponValidatorModuleDaggerModule(
    @get:Provides @CouponValidatorModuleScope
    val couponValidatorModule: CouponValidatorModule,
    @get:Provides
    val userService: UserService,
    @get:Provides @CouponValidatorModuleScope
    val couponValidatorModuleNavigator: CouponValidatorModuleNavigator,
    @get:Provides @CouponValidatorModuleScope
    val userModuleNavigator: UserModuleNavigator
)
