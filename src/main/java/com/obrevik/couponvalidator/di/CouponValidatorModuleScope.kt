package com.obrevik.couponvalidator.di

/**
 * One instance per coupon validator module component.
 */
@javax.inject.Scope
annotation class CouponValidatorModuleScope
