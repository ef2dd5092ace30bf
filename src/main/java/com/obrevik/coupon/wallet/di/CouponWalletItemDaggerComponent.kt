/*
 * Dagger component, scoped to one screen, that injects dependencies into a CouponWalletItem.
 */
package com.obrevik.coupon.wallet.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.coupon.wallet.ui.CouponWalletItem

@ScreenScope
interface CouponWalletItemDaggerComponent {
    fun inject(couponWalletItem: CouponWalletItem)
}
