/*
 * Presents the coupon wallet list as a stream of UiModel states driven by login state. Each
 * LoggedIn state triggers a fetch of valid coupons, and any other state yields
 * AuthenticationNeededCoupons. getCouponListActionable sends Unit to the actionable whose output
 * backs state.
 */
package com.obrevik.coupon.wallet.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.wallet.domain.CouponInteractor

import io.reactivex.rxjava3.core.Observable

class CouponPresenter(
    private val interactor: CouponInteractor
) : Presenter<CouponPresenter.UiModel> {

    private val couponListActionable: PublishActionable<UiModel, Unit> =
        createPublishActionable {
            // switchMap drops an in-flight coupon fetch when a newer login state arrives, so only
            // the latest login decides the result. Because onErrorReturn sits after switchMap, an
            // error from either source emits ErrorCoupons and then completes the stream, so later
            // login changes are not seen. LoadingCouponList is emitted once, before the first
            // login state, not on every switch.
            interactor.getLoginState()
                .switchMap { state: LoginState ->
                    loadCouponsForLogin(state)
                }
                .onErrorReturn(::toErrorCoupons)
                .startWithItem(UiModel.LoadingCouponList)
        }

    override val state: Observable<UiModel> by couponListActionable

    fun getCouponListActionable() = couponListActionable.send(Unit)

    sealed class UiModel {
        object LoadingCouponList : UiModel()
        object AuthenticationNeededCoupons : UiModel()
        data class CouponListLoaded(val couponList: List<Coupon>) : UiModel()
        data class ErrorCoupons(val throwable: Throwable) : UiModel()
    }

    private fun loadCouponsForLogin(state: LoginState): Observable<out UiModel> {
        return if (state is LoginState.LoggedIn) {
            interactor.getValidCoupons()
                .map {
                    it.toCouponListLoaded()
                }
                .toObservable()
        } else {
            Observable.just(UiModel.AuthenticationNeededCoupons)
        }
    }

    private fun List<Coupon>.toCouponListLoaded(): UiModel.CouponListLoaded =
        UiModel.CouponListLoaded(couponList = this)

    private fun toErrorCoupons(error: Throwable): UiModel =
        UiModel.ErrorCoupons(throwable = error)
}
