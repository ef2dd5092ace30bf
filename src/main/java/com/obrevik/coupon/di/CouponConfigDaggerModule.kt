/*
 * Holds the coupon module configuration as one public value.
 */
package com.obrevik.coupon.di

import com.obrevik.coupon.CouponModule

class CouponConfigDaggerModule(
    val configuration: CouponModule.ModuleConfiguration
)
