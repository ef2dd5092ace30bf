/*
 * Holds the objects the coupon feature gets from outside: the module itself, the user service and
 * the navigators. It also binds the coupon interactor interfaces to their default implementations.
 */
package com.obrevik.coupon.di

import com.obrevik.common.navigation.CityCardModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.Step2StopModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.wallet.domain.CouponInteractor
import com.obrevik.coupon.wallet.domain.CouponWalletItemInteractor
import com.obrevik.coupon.wallet.domain.DefaultCouponInteractor
import com.obrevik.coupon.wallet.domain.DefaultCouponWalletItemInteractor

class CouponModuleDaggerModule(
    val couponModule: CouponModule,
    val userService: UserService,
    val userModuleNavigator: UserModuleNavigator,
    val couponModuleNavigator: CouponModuleNavigator,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    val cityCardModuleNavigator: CityCardModuleNavigator?,
    val surveyModuleNavigator: SurveyModuleNavigator?,
    val step2StopModuleNavigator: Step2StopModuleNavigator?
) {
    /**
     * Callers that ask for CouponInteractor get the DefaultCouponInteractor passed in, so how many
     * instances exist depends on how that class is provided.
     */
    fun provideCouponInteractor(
        defaultCouponInteractor: DefaultCouponInteractor
    ): CouponInteractor {
        return defaultCouponInteractor
    }

    /**
     * Binds CouponWalletItemInteractor to its default implementation in the same way.
     */
    fun provideCouponWalletItemInteractor(
        defaultCouponWalletItemInteractor: DefaultCouponWalletItemInteractor
    ): CouponWalletItemInteractor {
        return defaultCouponWalletItemInteractor
    }
}
