/*
 * Drives the unsuccessful-purchase screen. A purchase request sent through dispatchPurchase is
 * checked against the login state and turned into a sequence of UiModel values that is exposed as
 * state. Logged-in users get the purchase started, and other users get AuthenticationNeeded. The
 * view can then call the navigation helpers for login, payment, going back or a failure message.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor
import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter.UiModel.Loading
import io.reactivex.rxjava3.core.Single

@ScreenScope
class NmfrVignetteUnsuccessfulPurchasePresenter(
    private val userModuleNavigator: UserModuleNavigator,
    private val nmfrVignetteModuleNavigator: NmfrVignetteModuleInternalNavigator,
    private val interactor: VignetteUnsuccessfulPurchaseInteractor,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<NmfrVignetteUnsuccessfulPurchasePresenter.UiModel> {

    fun navigateToUserLogin() = userModuleNavigator.openLogin()

    fun navigateBack() = nmfrVignetteModuleNavigator.back()

    sealed class UiModel {

        // no data
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()

        // data available
        data class PurchaseStarted(val response: MotorwayPurchaseVignetteStatusResponse) : UiModel()

        // display error
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Each request emits Loading first, then one item for each login-state emission, so a later
     * LoggedIn emission starts another purchase. For example, a logged-out user sees Loading and
     * then AuthenticationNeeded. Any error from the login stream or the purchase call becomes a
     * final Error item instead of failing the stream.
     */
    private val startPurchaseActionable = PublishActionable<UiModel, PurchaseVignette> { purchaseRequest ->

        interactor.getLoginState()
            .flatMap { state ->
                when (state) {
                    is LoginState.LoggedIn -> interactor.startPurchase(purchaseRequest).map { UiModel.PurchaseStarted(it) }
                    else -> Single.just(UiModel.AuthenticationNeeded)
                }.toObservable()
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(Loading)

    }

    /**
     * Screen state is delegated to the actionable above, so it reflects the requests passed
     * through dispatchPurchase.
     */
    override val state by startPurchaseActionable

    fun openPayment(purchaseId: String, purchaseSummary: PurchaseVignette) {
        nmfrVignetteModuleNavigator.payment(purchaseId, purchaseSummary)
    }

    fun showMessage() {
        tabbedFrameModuleNavigator.showMessage(R.string.vignette_purchase_failed_message)
    }

    fun dispatchPurchase(purchaseRequest: PurchaseVignette) = startPurchaseActionable.send(purchaseRequest)
}
