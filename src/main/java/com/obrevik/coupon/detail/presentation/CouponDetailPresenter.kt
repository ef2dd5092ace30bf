/*
 * Drives the coupon detail screen by turning each user action into a stream of UiModel values that
 * starts with Loading and ends in a result or error item. A send on a PublishActionable runs its
 * factory. The four action streams are merged into the one state observable the view watches.
 * Loading a coupon depends on login state: a logged-in user gets the coupon, Step2Stop balance and
 * city card check combined, with eligibility recomputed, while others get AuthenticationNeeded.
 * Navigation methods hand off to module navigators, and the optional ones do nothing when absent.
 */
package com.obrevik.coupon.detail.presentation

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.common.domain.model.CouponCodeType
import com.obrevik.common.domain.model.SurveyType
import com.obrevik.common.navigation.CityCardModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.Step2StopModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.detail.domain.CouponDetailInteractor
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequestStatus
import com.obrevik.coupon.util.isStep2StopPointCoupon
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

@ScreenScope
class CouponDetailPresenter(
    private val interactor: CouponDetailInteractor,
    private val navigator: CouponModuleNavigator,
    private val cityCardModuleNavigator: CityCardModuleNavigator?,
    private val surveyModuleNavigator: SurveyModuleNavigator?,
    private val step2StopModuleNavigator: Step2StopModuleNavigator?,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<CouponDetailPresenter.UiModel> {

    /**
     * Takes a coupon id and display count pair. Because the load runs inside switchMap on
     * loginState, each new login state restarts it for the same id. Any zip still in flight for
     * the previous state is dropped, so a later login can lead to CouponLoaded without another
     * send.
     */
    private val couponActionable = PublishActionable<UiModel, Pair<String, Int>> { (couponId, displayCount) ->
        interactor.loginState
            .switchMap { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    // The zip waits for all three sources. Balance and city card failures become
                    // defaults here, so only a getCoupon failure reaches the outer onErrorReturn.
                    // A failed balance becomes None, which gives s2sCardConnected false and
                    // step2StopBalance 0.
                    Single.zip(
                        interactor
                            .getStep2StopBalance()
                            .map { Optional.toOptional(it) }
                            .onErrorReturn { None },
                        interactor.getCoupon(couponId),
                        interactor
                            .checkCityCardCheck()
                            .onErrorReturn {
                                // A failed check counts as NOT_REQUESTED. Both APPROVED branches
                                // of isEligibleForCoupon then fail, so only an active-by-default
                                // code type can still make the coupon requestable.
                                CityCardCheck(status = CityCardStatus.NOT_REQUESTED)
                            }
                    ) { step2stopBalance: Optional<Step2StopBalanceDto>, coupon: Coupon, cityCard: CityCardCheck ->
                        UiModel.CouponLoaded(
                            couponId = couponId,
                            coupon = coupon.copy(
                                isRequestable = isEligibleForCoupon(
                                    balance = step2stopBalance,
                                    coupon = coupon,
                                    cityCard = cityCard
                                ),
                                s2sCardConnected = step2stopBalance is Some,
                                displayCount = displayCount
                            ),
                            cityCard = cityCard,
                            step2StopBalance = step2stopBalance.toNullable()?.balance ?: 0L
                        )
                    }
                } else {
                    // When not logged in, no coupon, balance or city card calls are made.
                    Single.just(UiModel.AuthenticationNeeded(couponId = couponId))
                }.toObservable()
            }
            .onErrorReturn {
                // onErrorReturn sits after switchMap, so an error ends this stream with
                // ErrorCouponLoading. Later login state changes are no longer followed for this
                // send.
                UiModel.ErrorCouponLoading(
                    couponId = couponId,
                    throwable = it
                )
            }
            .startWithItem(
                UiModel.Loading(
                    couponId = couponId
                )
            )
    }

    /**
     * The display count is not sent to the interactor. It is copied into the loaded coupon, so the
     * view sees the count it passed in.
     */
    fun couponLoadAction(couponId: String, updatedDisplayCount: Int) =
        couponActionable.send(couponId to updatedDisplayCount)

    // A coupon is eligible when the Step2Stop balance covers its price, when it is a requestable
    // non-point coupon with an approved city card, or when its code type is always active.
    private fun isEligibleForCoupon(
        balance: Optional<Step2StopBalanceDto>,
        coupon: Coupon,
        cityCard: CityCardCheck
    ) = ((coupon.priceConfig != null) && (balance is Some) && (coupon.priceConfig.step2StopPoint <= balance.value.balance) && (coupon.requestStatus == CouponRequestStatus.NOT_REQUESTED) && (cityCard.status == CityCardStatus.APPROVED)) || (!coupon.isStep2StopPointCoupon() && (coupon.couponCodeType == CouponCodeType.REQUESTED) && (coupon.requestStatus == CouponRequestStatus.NOT_REQUESTED) && cityCard.status == CityCardStatus.APPROVED) || coupon.couponCodeType.isActiveByDefault()

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun requestCoupon(coupon: Coupon) {
        navigator.requestCoupon(coupon)
    }

    // region City Card
    private val cityCardStatusActionable = PublishActionable<UiModel, String> { couponId ->
        interactor
            .checkCityCardCheck()
            .toObservable()
            .map<UiModel> { cityCardCheck ->
                UiModel.SuccessCityCardStatus(couponId, cityCardCheck.status)
            }
            .onErrorReturn { UiModel.Error(couponId, it) }
            .startWithItem(UiModel.Loading(couponId))
    }

    /**
     * Emits Loading, then SuccessCityCardStatus carrying only the status, or Error if the check
     * fails.
     */
    fun cityCardStatusAction(couponId: String) = cityCardStatusActionable.send(couponId)

    /**
     * Returns null when no city card navigator is provided.
     */
    fun openCityCard() = cityCardModuleNavigator?.openCityCardScreen()

    /**
     * Opens the same screen as openCityCard but returns Unit.
     */
    fun openCityCardForResult() {
        cityCardModuleNavigator?.openCityCardScreen()
    }
    // endregion

    fun openStep2Stop() = step2StopModuleNavigator?.openStep2Stop()

    /**
     * Returns null, opening nothing, when the coupon has no surveyGuid or no survey navigator is
     * provided.
     */
    fun openSurvey(coupon: Coupon) = coupon.surveyGuid?.let { guid ->
        surveyModuleNavigator?.surveyStart(
            type = SurveyType.ALL.toString(),
            surveyGuid = guid,
            couponId = coupon.id,
            couponDisplayCount = coupon.displayCount
        )
    }

    /**
     * toggleFavorite completes without a value, so toSingleDefault supplies SuccessToggleFavorite
     * on completion. A failure becomes Error for the same id.
     */
    private val toggleFavoriteActionable = PublishActionable<UiModel, String> { couponId ->
        interactor
            .toggleFavorite(couponId)
            .toSingleDefault<UiModel>(UiModel.SuccessToggleFavorite(couponId))
            .onErrorReturn { UiModel.Error(couponId, it) }
            .toObservable()
            .startWithItem(UiModel.Loading(couponId))
    }

    fun toggleFavoriteAction(couponId: String) = toggleFavoriteActionable.send(couponId)

    /**
     * The terms guid is read from the coupon itself, so it may be null if the coupon carries none.
     */
    fun showRequestCouponTerms(coupon: Coupon) {
        navigator.showRequestCouponTC(coupon, coupon.termsAndConditionsGuid)
    }

    fun onCouponRequestCompleted(coupon: Coupon) {
        navigator.requestCouponCompleted(coupon)
    }

    /**
     * Emits Success once the request completes, and Error instead if it fails. Loading is emitted
     * first in both cases.
     */
    private val requestCouponWithoutAttachmentActionable =
        PublishActionable<UiModel, String> { couponId ->
            interactor
                .requestCoupon(couponId)
                .toSingleDefault<UiModel>(UiModel.Success(couponId))
                .onErrorReturn { UiModel.Error(couponId, it) }
                .toObservable()
                .startWithItem(UiModel.Loading(couponId))
        }

    fun requestCouponAction(couponId: String) = requestCouponWithoutAttachmentActionable.send(couponId)

    fun showTermsOnly(termsGuid: String?, show: Boolean) {
        navigator.showTCOnly(termsGuid, show)
    }

    /**
     * Each observable comes from its actionable through property delegation, so sends to an
     * actionable show up on the matching stream.
     */
    private val couponObservable: Observable<UiModel> by couponActionable
    private val cityCardStatusObservable: Observable<UiModel> by cityCardStatusActionable
    private val toggleFavoriteObservable: Observable<UiModel> by toggleFavoriteActionable
    private val requestCouponWithoutAttachmentObservable: Observable<UiModel> by requestCouponWithoutAttachmentActionable

    /**
     * Each factory turns its failures into Error or ErrorCouponLoading items rather than stream
     * errors. One failing action therefore does not end this merged state. Items from different
     * actions interleave, and couponId tells which coupon each belongs to.
     */
    override val state: Observable<UiModel> = Observable.merge(
        couponObservable,
        cityCardStatusObservable,
        toggleFavoriteObservable,
        requestCouponWithoutAttachmentObservable
    )

    fun goBack() {
        navigator.back()
    }

    /**
     * couponId is open so each data subclass can redeclare it as a constructor property, which
     * keeps it in equals and copy.
     */
    sealed class UiModel(open val couponId: String) {

        data class Loading(override val couponId: String) : UiModel(couponId)

        data class AuthenticationNeeded(override val couponId: String) : UiModel(couponId)

        data class CouponLoaded(
            override val couponId: String,
            val coupon: Coupon,
            val cityCard: CityCardCheck,
            val step2StopBalance: Long
        ) : UiModel(couponId)

        /**
         * Only the coupon load emits this type. The other actions report failures as Error, so the
         * view can tell a failed load apart from a failed action.
         */
        data class ErrorCouponLoading(override val couponId: String, val throwable: Throwable) : UiModel(couponId)

        data class SuccessCityCardStatus(override val couponId: String, val status: CityCardStatus) : UiModel(couponId)
        data class SuccessToggleFavorite(override val couponId: String) : UiModel(couponId)
        data class Error(override val couponId: String, val throwable: Throwable) : UiModel(couponId)
        /**
         * Only the coupon request without attachment emits this. Toggling a favourite reports
         * success as SuccessToggleFavorite instead.
         */
        data class Success(override val couponId: String) : UiModel(couponId)
    }
}
