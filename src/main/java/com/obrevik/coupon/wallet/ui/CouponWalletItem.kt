/*
 * Wraps one coupon as a wallet entry. On construction it fills its presenter and media service
 * from the coupon Dagger component, and each createView call builds a new CouponWalletItemView
 * from those plus the coupon and configuration.
 */
package com.obrevik.coupon.wallet.ui

import android.content.Context
import com.obrevik.common.WalletItem
import com.obrevik.common.WalletItemView
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.media.MediaService
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.di.CouponModuleDaggerComponent
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter
import javax.inject.Inject

@ScreenScope
class CouponWalletItem(
    private val coupon: Coupon,
    private val configuration: CouponModule.ModuleConfiguration,
    component: CouponModuleDaggerComponent
) : WalletItem {

    @Inject
    lateinit var presenter: CouponWalletItemPresenter
    @Inject
    lateinit var mediaService: MediaService

    init {
        // Injection runs in init, so presenter and mediaService are set before createView reads
        // them; reading a lateinit field earlier would throw.
        component.couponWalletItemComponent.inject(this)
    }

    override fun createView(context: Context): WalletItemView =
        CouponWalletItemView(
            context,
            coupon,
            configuration,
            presenter,
            mediaService
        )

}
