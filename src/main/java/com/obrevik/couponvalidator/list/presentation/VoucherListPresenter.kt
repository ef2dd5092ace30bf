/*
 * Turns login state into screen state for the voucher list. Each login-state emission is checked
 * in turn. A logged-in user who holds all three required permissions triggers a coupon list fetch,
 * and everyone else gets AuthenticationNeeded or PermissionDenied. The resulting stream starts
 * with Loading and is exposed as state through the actionable, which the fragment re-triggers with
 * getActionable.
 */
package com.obrevik.couponvalidator.list.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.couponvalidator.domain.model.ReadableCouponListItem
import com.obrevik.couponvalidator.list.domain.VoucherListInteractor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@ScreenScope
class VoucherListPresenter @Inject constructor(
    private val interactor: VoucherListInteractor,
    private val navigator: CouponValidatorModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<VoucherListPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class VoucherListLoaded(
            val voucherList: List<ReadableCouponListItem>,
        ) : UiModel()

        object AuthenticationNeeded : UiModel()

        object PermissionDenied : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * The emitted input is ignored. switchMap drops any unfinished fetch when a new login state
     * arrives, so only the latest state's result reaches the screen. onErrorReturn sits after
     * switchMap, so a failure in either the fetch or the login stream becomes a single Error item,
     * and the stream then ends.
     */
    private val voucherListActionable = createActionable<UiModel> { _ ->
        interactor.getLoginState()
            .switchMap { loginState ->
                (
                    if (loginState is LoginState.LoggedIn) {
                        val permissions = loginState.user.permissionList
                        if (hasRequiredPermissions(permissions)) {
                            interactor.fetchVoucherList()
                                .map<UiModel> { UiModel.VoucherListLoaded(it.list) }
                        } else {
                            Single.just<UiModel>(UiModel.PermissionDenied)
                        }
                    } else {
                        Single.just<UiModel>(UiModel.AuthenticationNeeded)
                    }
                    ).toObservable()
            }
            .onErrorReturn { throwable -> UiModel.Error(throwable) }
            .startWithItem(UiModel.Loading)
    }

    override val state by voucherListActionable

    /**
     * Returns true only when the list is non-null and contains all three permission strings. A
     * null list counts as lacking them.
     */
    private fun hasRequiredPermissions(permissionList: List<String>?): Boolean {
        return (
            permissionList != null &&
                permissionList.contains("smartcity.public.admin.mobile.coupon.handlegetusablecouponsbyvalidator") &&
                permissionList.contains("smartcity.public.admin.mobile.coupon.handlecouponusebyvalidator") &&
                permissionList.contains("smartcity.public.admin.mobile.coupon.handlegetusedcouponstatisticsbyvalidator")
            )
    }

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun onReadCoupon(couponId: String, couponTitle: String) {
        navigator.readCouponCodes(couponId, couponTitle)
    }

    /**
     * Emits Unit into the actionable and returns it. The fragment calls this when its view is
     * created and on pull-to-refresh.
     */
    fun getActionable(): Actionable<UiModel, Unit> {
        return voucherListActionable.emit(Unit)
    }
}
