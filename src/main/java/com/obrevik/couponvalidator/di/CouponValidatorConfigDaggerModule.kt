/*
 * Hands the caller-supplied module configuration to the Dagger graph as a provided binding.
 */
package com.obrevik.couponvalidator.di

import com.obrevik.couponvalidator.CouponValidatorModule
import dagger.Module
import dagger.Provides

@Module
class CouponValidatorConfigDaggerModule(
    @get:Provides
    val configuration: CouponValidatorModule.ModuleConfiguration
)
