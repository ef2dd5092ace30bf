/*
 * Drives the purchase-prepare screen: loadProduct and loadPeriods feed two Actionables, and each
 * one checks the login state and then either fetches data through the interactor or asks for
 * authentication. Both results flow into one merged UiModel stream exposed as state, so the view
 * sees Loading, data, AuthenticationNeeded or Error items from either request interleaved. The
 * remaining methods only hand off to navigators for login or the purchase summary.
 */
package com.obrevik.nmfrticket.purchaseprepare.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.ProductPeriodsResponse
import com.obrevik.nmfrticket.domain.model.PurchaseSummary
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

@ScreenScope
class PurchasePreparePresenter @Inject constructor(
    private val interactor: PurchasePrepareInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val navigator: NmfrTicketModuleInternalNavigator,
) : Presenter<PurchasePreparePresenter.UiModel> {

    /**
     * Takes (ownerId, productId); cityId is always sent as null. Each loginState emission starts a
     * new fetch, and switchMap cancels the earlier one.
     */
    private val productActionable = Actionable<UiModel, Pair<String?, String?>> { (ownerId, productId) ->
        interactor.loginState.switchMap {
            // onErrorReturn sits outside switchMap, so a failure ends this whole stream after one
            // Error item, not just the current fetch.
            when (it) {
                is LoginState.LoggedIn -> {
                    interactor.getProducts(ownerId, productId, null).map { products ->
                        val product = products.first()
                        UiModel.ProductLoaded(product = product)
                    }
                }
                else -> {
                    // When logged out, no request is made, and a later LoggedIn emission makes
                    // switchMap start the fetch.
                    Single.just(UiModel.AuthenticationNeeded)
                }
            }.toObservable()
        }.onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * Uses the same login-gated flow as productActionable, but fetches the periods of one product,
     * with the same error and Loading handling.
     */
    private val periodsActionable = Actionable<UiModel, String> { productId ->
        interactor.loginState.switchMap {
            when (it) {
                is LoginState.LoggedIn -> {
                    interactor.getPeriods(productId).map { periods ->
                        UiModel.PeriodsLoaded(periods = periods)
                    }
                }
                else -> {
                    Single.just(UiModel.AuthenticationNeeded)
                }
            }.toObservable()
        }.onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    private val getProductObservable by productActionable
    private val getPeriodsObservable by periodsActionable

    /**
     * merge passes items on in arrival order, so Loading, AuthenticationNeeded and Error items do
     * not show which of the two requests produced them.
     */
    private val stateStream: Observable<UiModel> = Observable.merge(
        getProductObservable,
        getPeriodsObservable,
    )

    override val state: Observable<UiModel> = stateStream

    fun loadProduct(ownerId: String?, productId: String?) = productActionable.emit(Pair(ownerId, productId))

    fun loadPeriods(productId: String) {
        periodsActionable.emit(productId)
    }

    fun openSummary(
        purchaseSummary: PurchaseSummary,
        prevBackStackEntryClear: Boolean,
    ) {
        navigator.purchaseSummary(purchaseSummary, prevBackStackEntryClear)
    }

    fun login() {
        userModuleNavigator.openLogin()
    }

    /**
     * Each request starts with Loading, and ProductLoaded and PeriodsLoaded carry the mapped
     * domain results.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class ProductLoaded(val product: Product) : UiModel()
        data class PeriodsLoaded(val periods: ProductPeriodsResponse) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
