package com.obrevik.couponvalidator.di

import dagger.Module

/**
 * Listed by the component; the module keeps no repositories, so it provides nothing.
 */
@Module
object CouponValidatorModuleRepositoryDaggerModule
