/*
 * Supplies data to the voucher list screen. It fetches the coupon list from
 * CouponValidatorService, converts the paged DTO into the domain PagedList, and passes the user
 * service's login-state stream through unchanged. The fetch subscribes on the IO scheduler, so
 * results arrive off the main thread and callers must switch threads before touching views.
 */
package com.obrevik.couponvalidator.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.couponvalidator.domain.model.ReadableCouponListItem
import com.obrevik.couponvalidator.network.CouponValidatorService
import com.obrevik.couponvalidator.network.dto.ReadableCouponListItemDto
import com.obrevik.couponvalidator.network.dto.toPagedList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultVoucherListInteractor @Inject constructor(
    private val couponValidatorService: CouponValidatorService,
    private val userService: UserService,
) : VoucherListInteractor {

    private fun mapToPagedList(dto: PagedListDto<ReadableCouponListItemDto>): PagedList<ReadableCouponListItem> {
        return dto.toPagedList()
    }

    /**
     * subscribeOn applies to the whole chain, so both the network call and the DTO mapping run on
     * Schedulers.io().
     */
    override fun fetchVoucherList(): Single<PagedList<ReadableCouponListItem>> {
        return couponValidatorService.getCouponList()
            .map(::mapToPagedList)
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> = userService.loginState
}
