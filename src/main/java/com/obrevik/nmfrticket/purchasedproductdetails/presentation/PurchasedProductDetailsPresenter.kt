/*
 * Presenter for the purchased product details screen. It turns screen calls (token renewal,
 * storno, moving a purchase to this device, product validation) into streams of UI models, merged
 * into the one `state` observable. Each flow first reads the login state; logged-out users get an
 * authentication-needed model instead of a network call. The `token` field is shared: the token
 * and move flows write it, token validation failure clears it, `fetchToken` loads it, and the new
 * token request sends it. Storno polling is controlled by the shared `stornoPollingDone` flag,
 * which is reset per storno request and set on a terminal status.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.fep.model.FEPAuthenticationNeededNewToken
import com.obrevik.common.fep.model.FEPErrorTokenLoaded
import com.obrevik.common.fep.model.FEPLoading
import com.obrevik.common.fep.model.FEPLoadingRefreshedToken
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPTokenLoaded
import com.obrevik.common.fep.model.FEPTokenRequestTooFrequent
import com.obrevik.common.fep.model.FEPTokenValidationFailed
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.domain.model.StornoPurchaseProduct
import com.obrevik.nmfrticket.domain.model.StornoStatus
import com.obrevik.nmfrticket.purchasedproductdetails.domain.PurchasedProductDetailsInteractor
import com.obrevik.nmfrticket.utils.ActivePurchaseIdHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.gojuno.koptional.Some
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Scoped to one screen, so the cached token and polling flag live only as long as that scope.
 */
@ScreenScope
internal class PurchasedProductDetailsPresenter(
    // DI
    private val interactor: PurchasedProductDetailsInteractor,
    private val navigator: NmfrTicketModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<FEPModel> {

    // Fep local token
    private var token: String? = null

    // ---------------------------------------------------------------------------------------------
    // Flags
    // ---------------------------------------------------------------------------------------------
    // Stops storno status polling once a terminal status is received; reset on each new storno request.
    private val stornoPollingDone = AtomicBoolean()

    // Contains reactive properties that deals with user actions and emits corresponding ui model

    // ---------------------------------------------------------------------------------------------
    // Requesting new token
    // ---------------------------------------------------------------------------------------------
    /**
     * Requests a new token for logged in users and stores it; otherwise authentication is needed.
     */
    private val newTokenProperty = Actionable<FEPModel, String> { purchaseId ->
        interactor
            .getLoginState()
            .flatMap { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    // The in-memory token goes out with the request, so `fetchToken` should run
                    // first if the stored token is to be sent.
                    interactor
                        .requestNewToken(NewToken(token ?: "", purchaseId))
                        .map { response ->
                            token = response.token
                            // The token is kept both in memory and in storage keyed by purchase
                            // id, so a later `fetchToken` for the same purchase can restore it.
                            interactor.storeToken(response.token, purchaseId)
                            // The cast widens the branch to `FEPModel` so both if branches have
                            // the same Single type.
                            UiModel.TokenLoaded as FEPModel
                        }
                } else {
                    // Token flows report the FEP-specific authentication model, not
                    // `UiModel.AuthenticationNeeded`, so FEP consumers can tell them apart.
                    Single.just<FEPModel>(UiModel.AuthenticationNeededNewToken)
                }.toObservable()
            }
            .onErrorReturn { error ->
                if (error is StemXErrorLabel) {
                    // Known error labels become specific states; any other label, or an error that
                    // is not a `StemXErrorLabel`, becomes `TokenError`.
                    when (error.label) {
                        "error_new_token_validation_failed" -> {
                            // A failed validation drops both the stored and the cached token, so
                            // the next request carries no rejected token.
                            interactor.removeToken(purchaseId)
                            token = null
                            UiModel.TokenValidationFailed
                        }
                        "too_frequent_token_change" -> UiModel.TokenLoaded
                        "error_too_frequent_new_token_request" -> UiModel.TokenRequestTooFrequent
                        else -> UiModel.TokenError(error)
                    }
                } else {
                    // `onErrorReturn` ends the stream after this item, so each failed request
                    // yields exactly one error model.
                    UiModel.TokenError(error)
                }
            }
            .startWithItem(UiModel.LoadingNewToken)
    }

    // ---------------------------------------------------------------------------------------------
    // Canceling purchase (Storno)
    // ---------------------------------------------------------------------------------------------
    /**
     * For logged in users requests the storno and then polls its status; otherwise authentication is needed.
     */
    private val stornoProperty = PublishActionable<UiModel, String> { purchaseId ->
        interactor
            .getLoginState()
            .flatMap { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    // The flag is cleared before a new storno starts; otherwise a terminal status
                    // from an earlier storno would make `takeWhile` stop the new polling at its
                    // first tick.
                    stornoPollingDone.set(false)
                    interactor
                        .stornoPurchase(StornoPurchaseProduct(purchaseId))
                        .toObservable()
                        .flatMap { response -> pollStornoStatus(response.purchaseId) }
                } else {
                    // Unlike the token flows, storno reports the plain `AuthenticationNeeded`
                    // model.
                    Single.just<UiModel>(UiModel.AuthenticationNeeded).toObservable()
                }
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    // ---------------------------------------------------------------------------------------------
    // Moving purchased product from one device to second device
    // ---------------------------------------------------------------------------------------------
    /**
     * Moves the purchase to this device for logged in users and stores the returned token; otherwise
     * authentication is needed.
     */
    private val movePurchaseProperty = PublishActionable<FEPModel, String> { purchaseId ->
        interactor
            .getLoginState()
            .flatMap { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    // On success the move returns a token, stored the same way as in the new token
                    // flow.
                    interactor
                        .movePurchaseToDevice(MovePurchaseToDevice(purchaseId))
                        .map { response ->
                            token = response.token
                            interactor.storeToken(response.token, purchaseId)
                            // `PurchaseMovedToDevice` is a `FEPTokenLoaded` built with `false`,
                            // which separates it from `TokenLoaded`.
                            UiModel.PurchaseMovedToDevice as FEPModel
                        }
                } else {
                    // A logged-out user gets the same model as in the new token flow.
                    Single.just<FEPModel>(UiModel.AuthenticationNeededNewToken)
                }.toObservable()
            }
            .onErrorReturn { UiModel.PurchaseMoveError(it) }
            .startWithItem(UiModel.LoadingRefreshedToken)
    }

    // ---------------------------------------------------------------------------------------------
    // Get purchased product by Id
    // ---------------------------------------------------------------------------------------------
    /**
     * Loads the valid purchased product for logged in users; otherwise authentication is needed.
     */
    private val validPurchasedProductProperty = PublishActionable<UiModel, String> { purchaseId ->
        interactor
            .getLoginState()
            .switchMap { loginState ->
                if (loginState is LoginState.LoggedIn) {
                    // `switchMap` is used here, unlike the other flows: if the login state emits
                    // again, the earlier product lookup is dropped and a fresh one starts.
                    interactor
                        .getPurchasedProduct(purchaseId)
                        .map { result ->
                            if (result is Some<PurchasedProduct>) {
                                UiModel.ValidPurchasedProductLoaded(result.value)
                            } else {
                                // Every result other than Some is reported as not found rather than
                                // as an error.
                                UiModel.ValidPurchasedProductNotFound
                            }
                        }
                } else {
                    Single.just<UiModel>(UiModel.AuthenticationNeeded)
                }.toObservable()
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    // ---------------------------------------------------------------------------------------------
    // Observable's property states
    // ---------------------------------------------------------------------------------------------
    private val newTokenObservable: Observable<FEPModel> by newTokenProperty
    /**
     * The storno and validation streams emit `UiModel`, which extends `FEPModel`, so all four can
     * be merged into `state`.
     */
    private val stornoObservable: Observable<UiModel> by stornoProperty
    private val movePurchaseObservable: Observable<FEPModel> by movePurchaseProperty
    private val validPurchasedProductObservable: Observable<UiModel> by validPurchasedProductProperty

    // Main observable which emits main FEP stream data on purchase details screen
    override val state: Observable<FEPModel> = Observable.merge(
        newTokenObservable,
        stornoObservable,
        movePurchaseObservable,
        validPurchasedProductObservable
    )

    // ---------------------------------------------------------------------------------------------
    // Also
    // ---------------------------------------------------------------------------------------------
    /**
     * Returns the locally cached FEP token for the purchase, or null if not yet loaded.
     */
    fun getToken() = token

    /**
     * Fetches the locally stored FEP token for the purchase and caches it in [token].
     */
    fun fetchToken(purchaseId: String) {
        // The result is assigned as returned, so calling this for a purchase with nothing stored
        // overwrites any token cached earlier.
        interactor.getToken(purchaseId)
            .also { token ->
                this.token = token
            }
    }

    /**
     * The active purchase id is recorded globally before the request, so other code reading
     * `ActivePurchaseIdHolder` sees this purchase.
     */
    fun requestNewToken(purchaseId: String) {
        ActivePurchaseIdHolder.activePurchaseId = purchaseId
        // This flow is triggered with `emit`, while the other flows use `send`.
        newTokenProperty.emit(purchaseId)
    }

    /**
     * Like `requestNewToken`, this records the purchase as active before starting the move.
     */
    fun movePurchaseToDevice(purchaseId: String) {
        ActivePurchaseIdHolder.activePurchaseId = purchaseId
        movePurchaseProperty.send(purchaseId)
    }

    /**
     * Validation and storno do not update `ActivePurchaseIdHolder`.
     */
    fun validatePurchase(purchaseId: String) = validPurchasedProductProperty.send(purchaseId)

    fun requestStorno(purchaseId: String) = stornoProperty.send(purchaseId)

    /**
     * Passing a message opens the refund screen with that error text.
     */
    fun navigateToRefund(errorMessage: String) {
        navigator.toRefund(errorMessage)
    }

    fun navigateToDefaultRefund() {
        // `null` opens the refund screen without an error message.
        navigator.toRefund(null)
    }

    fun goBack() {
        navigator.back()
    }

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun preparePurchase(ownerId: String, productId: String) {
        navigator.purchasePrepare(ownerId, productId)
    }

    // ---------------------------------------------------------------------------------------------
    // Storno polling
    // ---------------------------------------------------------------------------------------------
    /**
     * Polls the storno status every 2 s until a terminal state is reported.
     * Terminal states: STORNO_FINISHED (success), FAILED and STUCKED (failure).
     */
    private fun pollStornoStatus(purchaseId: String): Observable<UiModel> = Observable
        .interval(2L, TimeUnit.SECONDS, Schedulers.io())
        .takeWhile { !stornoPollingDone.get() }
        .flatMapSingle {
            // Each tick issues one status request on the io scheduler, with the first request two
            // seconds after subscription. `takeWhile` is checked only when a tick fires, so
            // polling completes on the tick after a terminal status. For example, IN_PROGRESS at 2
            // s and FINISHED at 4 s emit `Polling` then `StornoSuccess`, and the 6 s tick ends the
            // stream.
            interactor.getStornoStatus(purchaseId)
                .doOnSuccess { response ->
                    if (response.status == StornoStatus.STORNO_FINISHED
                        || response.status == StornoStatus.FAILED
                        || response.status == StornoStatus.STUCKED) {
                        // Setting the flag here, before `map`, guarantees that the next tick stops
                        // polling.
                        stornoPollingDone.set(true)
                    }
                }
                .map { response ->
                    when (response.status) {
                        // `Polling` is emitted for every in-progress response, so the UI gets one
                        // update each tick while it waits.
                        StornoStatus.STORNO_IN_PROGRESS -> UiModel.Polling
                        StornoStatus.STORNO_FINISHED -> UiModel.StornoSuccess
                        // FAILED and STUCKED both become `StornoFailed`, which carries the
                        // response's error message.
                        StornoStatus.FAILED,
                        StornoStatus.STUCKED -> UiModel.StornoFailed(response.errorMessage)
                    }
                }
        }

    /**
     * UI model for [PurchasedProductDetailsPresenter].
     */
    internal sealed class UiModel : FEPModel() {
        /**
         * The general loading model for storno and validation. Token flows start with
         * `LoadingNewToken` or `LoadingRefreshedToken` instead.
         */
        object Loading : UiModel()
        /**
         * This extends `FEPLoading` rather than `UiModel`, so the new token stream must be typed
         * as `FEPModel`.
         */
        object LoadingNewToken : FEPLoading()
        object LoadingRefreshedToken : FEPLoadingRefreshedToken()

        /** Storno status polling is in progress. */
        object Polling : UiModel()
        /** STORNO_FINISHED received. */
        object StornoSuccess : UiModel()
        /** FAILED or STUCKED received. */
        data class StornoFailed(val errorMessage: String) : UiModel()

        /**
         * Holds the product loaded for a logged-in user.
         */
        data class ValidPurchasedProductLoaded(val purchasedProduct: PurchasedProduct) : UiModel()
        /**
         * Emitted for any lookup result other than `Some`.
         */
        object ValidPurchasedProductNotFound : UiModel()
        object AuthenticationNeeded : UiModel()
        /**
         * These token models extend FEP base classes, not `UiModel`, so they only reach the screen
         * through the `FEPModel`-typed streams.
         */
        object AuthenticationNeededNewToken : FEPAuthenticationNeededNewToken()
        object TokenLoaded : FEPTokenLoaded()
        object PurchaseMovedToDevice : FEPTokenLoaded(false)
        /**
         * Produced for unknown labels and for errors that are not `StemXErrorLabel`.
         */
        data class TokenError(private val throwable: Throwable) : FEPErrorTokenLoaded(throwable)
        /**
         * Built with `false`, like `PurchaseMovedToDevice`, so a move failure is separate from a
         * token request failure.
         */
        data class PurchaseMoveError(private val throwable: Throwable) : FEPErrorTokenLoaded(throwable, false)
        object TokenValidationFailed : FEPTokenValidationFailed()
        /**
         * Emitted for the `error_too_frequent_new_token_request` label. The separate
         * `too_frequent_token_change` label is reported as `TokenLoaded` instead.
         */
        object TokenRequestTooFrequent : FEPTokenRequestTooFrequent()
        /**
         * Wraps any error from the storno or validation flows. Each of those flows ends after this
         * item.
         */
        data class Error(val throwable: Throwable) : UiModel()
    }
}
