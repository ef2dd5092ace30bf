/*
 * Presents a single coupon wallet item: it checks the city card status for a coupon and routes
 * navigation to coupon details, coupon terms and the city card screen. observeStatus sends a
 * coupon id into the actionable whose states back the state property, and every emitted UiModel
 * carries that id.
 */
package com.obrevik.coupon.wallet.presentation

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.common.navigation.CityCardModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.wallet.domain.CouponWalletItemInteractor

import io.reactivex.rxjava3.core.Observable

class CouponWalletItemPresenter(
    private val interactor: CouponWalletItemInteractor,
    private val cityCardModuleNavigator: CityCardModuleNavigator?,
    private val navigator: CouponModuleNavigator
) : Presenter<CouponWalletItemPresenter.UiModel> {

    /**
     * For each coupon id the stream emits Loading first, then either SuccessCityCardStatus with
     * the check's status or Error with the throwable. onErrorReturn turns a failed check into that
     * Error item instead of an error signal.
     */
    private val cityCardStatusActionable =
        PublishActionable<UiModel, String> { couponId ->
            interactor.checkCityCard()
                .toObservable()
                .map { it.toSuccessStatus(couponId) }
                .onErrorReturn { it.toErrorStatus(couponId) }
                .startWithItem(UiModel.Loading(couponId))
        }

    override val state: Observable<UiModel> by cityCardStatusActionable

    fun observeStatus(couponId: String) = cityCardStatusActionable.send(couponId)

    fun openCouponDetail(couponId: String) {
        navigator.couponDetails(couponId)
    }

    fun requestCouponTerms(coupon: Coupon) {
        navigator.showRequestCouponTC(coupon, coupon.termsAndConditionsGuid)
    }

    /**
     * Does nothing when no city card navigator was provided.
     */
    fun openCityCard() {
        cityCardModuleNavigator?.openCityCardScreen()
    }

    /**
     * couponId is on the base type, so any state can be matched to its coupon without checking the
     * subtype.
     */
    sealed class UiModel(open val couponId: String) {

        data class Loading(
            override val couponId: String
        ) : UiModel(couponId)

        data class SuccessCityCardStatus(
            override val couponId: String,
            val status: CityCardStatus
        ) : UiModel(couponId)

        data class Error(
            override val couponId: String,
            val throwable: Throwable
        ) : UiModel(couponId)
    }

    private fun CityCardCheck.toSuccessStatus(couponId: String): UiModel {
        return UiModel.SuccessCityCardStatus(
            couponId = couponId,
            status = status
        )
    }

    private fun Throwable.toErrorStatus(couponId: String): UiModel = UiModel.Error(
        couponId = couponId,
        throwable = this
    )
}
