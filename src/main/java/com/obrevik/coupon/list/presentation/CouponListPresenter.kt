/*
 * Builds the coupon list screen's state as one stream of UiModel values and forwards user
 * navigation to the module navigators. A list request carries a place GUID and a favorites flag.
 * It waits on the login state, then loads the step-2 stop balance, the valid coupons and the city
 * card check together. It filters the coupons, merges duplicates and marks which ones can be
 * requested. Favorite toggles run as a separate action, and state merges both streams, so a
 * Loading value may come from either one.
 */
package com.obrevik.coupon.list.presentation

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.common.domain.model.CouponCodeType
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.R
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequestStatus
import com.obrevik.coupon.list.domain.CouponListInteractor
import com.obrevik.coupon.util.isStep2StopPointCoupon

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

@ScreenScope
class CouponListPresenter(
    private val interactor: CouponListInteractor,
    private val navigator: CouponModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
) : Presenter<CouponListPresenter.UiModel> {

    /**
     * Each emitted pair restarts this chain, and switchMap drops any load still running when the
     * login state emits again. A stop balance failure becomes None and a city card failure becomes
     * NOT_REQUESTED, so only a coupon load failure, or a login state error, reaches onErrorReturn
     * and produces UiModel.Error.
     */
    private val couponListActionable = Actionable<UiModel, Pair<String, Boolean>> { (placeGuid, isFavoritesList) ->
        interactor.getLoginState()
            .switchMap { state ->
                when (state) {
                    is LoginState.LoggedIn ->
                        Single.zip<Optional<Step2StopBalanceDto>, List<Coupon>, CityCardCheck, UiModel>(
                            interactor.getStep2StopBalance()
                                .map { Optional.toOptional(it) }
                                .onErrorReturn { None },
                            interactor.getValidCoupons(),
                            interactor.checkCityCard()
                                .onErrorReturn { CityCardCheck(CityCardStatus.NOT_REQUESTED) }
                        ) { stopBalance, couponList, cityCardCheck ->
                            // Only coupons available at the given place, unless no place is given
                            val filteredCouponList = if (placeGuid.isBlank()) couponList else couponList.filter { coupon ->
                                coupon.places?.any { it.placeGuid == placeGuid } == true
                            }
                            // Deduplication runs after the place filter, so displayCount counts
                            // only the copies that match the place.
                            val dedupedCouponList = dedupeCouponList(filteredCouponList)
                            UiModel.CouponListLoaded(
                                couponList = dedupedCouponList
                                    .filter { !isFavoritesList || it.isFavorite }
                                    .map { coupon ->
                                        coupon.copy(
                                            isRequestable = coupon.priceConfig?.let {
                                                // Because && binds tighter than ||, a coupon is
                                                // requestable in any one of three cases. The first
                                                // is that its priceConfig stop point is within the
                                                // balance, for example 50 against 80, it is not
                                                // requested yet, and the card is approved. The
                                                // second is a requested-code coupon without stop
                                                // points under the same two conditions. The third is
                                                // that the code type is active by default.
                                                stopBalance is Some && it.step2StopPoint <= stopBalance.value.balance &&
                                                    coupon.requestStatus == CouponRequestStatus.NOT_REQUESTED &&
                                                    cityCardCheck.status == CityCardStatus.APPROVED
                                            } == true ||
                                                !coupon.isStep2StopPointCoupon() && coupon.couponCodeType == CouponCodeType.REQUESTED &&
                                                coupon.requestStatus == CouponRequestStatus.NOT_REQUESTED &&
                                                cityCardCheck.status == CityCardStatus.APPROVED ||
                                                coupon.couponCodeType.isActiveByDefault(),
                                            s2sCardConnected = stopBalance is Some
                                        )
                                    }
                            )
                        }
                    else -> Single.just<UiModel>(UiModel.AuthenticationNeeded)
                }.toObservable()
            }
            .onErrorReturn { error -> UiModel.Error(error) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * Each toggle emits Loading, then either SuccessToggleFavorite carrying the same couponId or
     * Error. The list is not reloaded here.
     */
    private val toggleFavoriteActionable = PublishActionable<UiModel, String> { couponId ->
        interactor.toggleFavorite(couponId)
            .toSingleDefault<UiModel>(UiModel.SuccessToggleFavorite(couponId))
            .onErrorReturn { error -> UiModel.Error(error) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val couponListObservable: Observable<UiModel> by couponListActionable
    private val toggleFavoriteObservable: Observable<UiModel> by toggleFavoriteActionable

    override val state: Observable<UiModel> = Observable.merge(
        couponListObservable,
        toggleFavoriteObservable
    )

    /**
     * A null placeGuid becomes an empty string, which the blank check reads as no place filter.
     */
    fun getCouponListActionable(placeGuid: String?, isFavoritesList: Boolean) =
        couponListActionable.emit(placeGuid.orEmpty() to isFavoritesList)

    fun showCouponDetail(couponId: String, displayCount: Int) {
        navigator.couponDetails(
            couponId = couponId,
            displayCount = displayCount
        )
    }

    fun openUserLogin() {
        userModuleNavigator.openLogin()
    }

    fun openPlacesTab() {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemPlaces)
    }

    /**
     * Sends the coupon ID into the toggle action, whose results appear on state.
     */
    fun getToggleFavoriteActionable(couponId: String) = toggleFavoriteActionable.send(couponId)

    /**
     * Deduplicate a list of Coupons by ID. Each remaining Coupon gets a displayCount
     * indicating the number of times that Coupon appears in the list.
     */
    private fun dedupeCouponList(list: List<Coupon>): List<Coupon> {
        // Only the first coupon with each ID is kept, in order of first appearance. For IDs [a, b,
        // a] the result is [a with displayCount 2, b with displayCount 1].
        val seen = HashSet<String>()
        val filtered = list.filter { seen.add(it.id) }
        return filtered.map { coupon ->
            coupon.copy(displayCount = list.count { it.id == coupon.id })
        }
    }

    /**
     * Loading comes first on both actions, and each request then ends with exactly one of the
     * other four states.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class CouponListLoaded(
            val couponList: List<Coupon>
        ) : UiModel()

        data class SuccessToggleFavorite(val couponId: String) : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }
}
