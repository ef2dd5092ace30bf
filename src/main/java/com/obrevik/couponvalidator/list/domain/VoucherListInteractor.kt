/*
 * Contract the presenter relies on for the voucher list screen: a one-shot fetch of the coupon
 * list, plus a continuing stream of login states.
 */
package com.obrevik.couponvalidator.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.couponvalidator.domain.model.ReadableCouponListItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface VoucherListInteractor {

    fun fetchVoucherList(): Single<PagedList<ReadableCouponListItem>>

    fun getLoginState(): Observable<LoginState>
}
