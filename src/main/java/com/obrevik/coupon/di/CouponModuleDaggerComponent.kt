/*
 * Declares the coupon feature's dependency graph. It exposes subcomponents for the list, wallet
 * item, detail, purchase result and request screens. inject fills the dependencies of a
 * CouponModule instance.
 */
package com.obrevik.coupon.di

import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.detail.di.CouponDetailDaggerComponent
import com.obrevik.coupon.list.di.CouponListDaggerComponent
import com.obrevik.coupon.purchaseresult.di.CouponPurchaseResultDaggerComponent
import com.obrevik.coupon.request.di.CouponRequestDaggerComponent
import com.obrevik.coupon.wallet.di.CouponWalletItemDaggerComponent

interface CouponModuleDaggerComponent {

    val couponListComponent: CouponListDaggerComponent
    val couponWalletItemComponent: CouponWalletItemDaggerComponent
    val couponDetailComponent: CouponDetailDaggerComponent
    val couponPurchaseResultComponent: CouponPurchaseResultDaggerComponent
    val couponRequestComponent: CouponRequestDaggerComponent

    /**
     * Must be called on a CouponModule before that module uses anything it depends on.
     */
    fun inject(module: CouponModule)
}
