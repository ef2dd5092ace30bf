/*
 * Turns login state, purchased products and pending purchase sagas into UI states for a ticket
 * list screen, and runs per-purchase flows that move a purchase's token to this device. The list
 * flow runs when getListActionable emits a ProductStatus into ticketListActionable, and state
 * exposes its output, which starts with Loading. Move flows are built per purchase id by
 * getMovePurchaseObservable, kept in purchaseActionables, re-triggered through
 * getPurchaseActionable and dropped with removePurchaseActionable. ActivePurchaseIdHolder is
 * shared state: the list flow reads it and may clear it.
 */
package com.obrevik.nmfrticket.ticketlist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.fep.model.FEPAuthenticationNeededNewToken
import com.obrevik.common.fep.model.FEPErrorTokenLoaded
import com.obrevik.common.fep.model.FEPLoadingRefreshedToken
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPTokenLoaded
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.domain.model.TicketStatus
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor
import com.obrevik.nmfrticket.utils.ActivePurchaseIdHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * MVI Presenter: converts infrastructure events into presentation model states
 */
@ScreenScope
class TicketListPresenter(
    private val interactor: TicketListInteractor,
    private val navigator: NmfrTicketModuleInternalNavigator,
) : Presenter<TicketListPresenter.UiModel> {

    /**
     * Each emitted status re-reads the login state, and switchMap drops work for an older login
     * emission once a newer one arrives. onErrorReturn turns an error anywhere in the chain into a
     * single Error item.
     */
    private val ticketListActionable: Actionable<UiModel, ProductStatus> = Actionable { status ->
        interactor.getLoginState().switchMap {
            when (it) {
                is LoginState.LoggedIn -> {
                    interactor.getPurchasedProducts(status)
                        .flatMap { purchasedProducts ->
                            if (hasActivePurchaseMoved(purchasedProducts)) {
                                ActivePurchaseIdHolder.activePurchaseId = null
                                Single.just<UiModel>(UiModel.RefreshNeeded)
                            } else {
                                // Pending saga ids are read synchronously when the products
                                // arrive, not when the status is emitted.
                                val pendingSagaIdList = interactor.getPendingPurchaseIds()
                                if (pendingSagaIdList.isNotEmpty()) {
                                    buildTicketList(pendingSagaIdList, purchasedProducts)
                                } else {
                                    Single.just<UiModel>(UiModel.TicketListLoaded(purchasedProducts))
                                }
                            }
                        }
                }

                else -> Single.just<UiModel>(UiModel.AuthenticationNeeded)
            }.toObservable()
        }.onErrorReturn {
            UiModel.Error(it)
        }.startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by ticketListActionable

    /**
     * Keyed by purchase id. putIfAbsent keeps the first actionable stored for an id until
     * removePurchaseActionable drops it.
     */
    private val purchaseActionables =
        mutableMapOf<String, PublishActionable<FEPModel, ProductStatus>>()

    /**
     * A new actionable is built on every call, and the returned observable comes from it. If one
     * was already stored for the id, that stored one is kept, and getPurchaseActionable sends to
     * it.
     */
    fun getMovePurchaseObservable(purchaseId: String): Observable<FEPModel> {
        val actionable = PublishActionable<FEPModel, ProductStatus> { refresh ->
            interactor.getLoginState().flatMap {
                when (it) {
                    is LoginState.LoggedIn -> {
                        // The token from the move response is stored under the purchase id before
                        // products are reloaded with the sent status, so the reloaded list is read
                        // after the new token is saved.
                        interactor.movePurchaseToDevice(MovePurchaseToDevice(purchaseId))
                            .flatMap { movePurchase: MovePurchaseToDeviceResponse ->
                                interactor.storeToken(movePurchase.token, purchaseId)
                                interactor.getPurchasedProducts(refresh)
                                    .map { UiModel.TicketListLoadedRefreshedToken(purchaseId, it) as FEPModel }
                            }
                    }

                    else -> Single.just<FEPModel>(UiModel.AuthenticationNeededNewToken(purchaseId))
                }.toObservable()
            }.onErrorReturn {
                // Any failure, including one from the login-state stream, becomes a
                // PurchaseMoveError tagged with this purchase id.
                UiModel.PurchaseMoveError(purchaseId, it)
            }.startWithItem(UiModel.LoadingRefreshedToken)
        }
        purchaseActionables.putIfAbsent(purchaseId, actionable)

        val observable: Observable<FEPModel> by actionable
        return observable
    }

    fun getPurchaseSagaId(purchaseId: String): String? {
        return interactor.getToken(purchaseId)
    }

    fun getPurchaseActionable(
        purchaseId: String,
        refresh: ProductStatus
    ): PublishActionable<FEPModel, ProductStatus>? {
        // Returns null when no actionable is registered for the id. Otherwise it passes through
        // the result of send.
        return purchaseActionables[purchaseId]?.send(refresh)
    }

    fun showMetroStations(ticket: PurchasedProduct) {
        navigator.metroStationList(ticket.purchaseId)
    }

    fun showProductDetails(product: PurchasedProduct) {
        navigator.purchasedProductDetails(product)
    }

    fun showValidationScanner(purchaseId: String) {
        navigator.validationScanner(purchaseId)
    }

    fun showPurchasePrepare(ownerId: String, productId: String) {
        navigator.purchasePrepare(ownerId, productId)
    }


    fun getListActionable(status: ProductStatus) = ticketListActionable.emit(status)

    /**
     * A null id is ignored.
     */
    fun removePurchaseActionable(purchaseId: String?) {
        purchaseId ?: return
        purchaseActionables.remove(purchaseId)
    }

    /**
     * Deletes only the stored token. Any registered move actionable for the id stays in
     * purchaseActionables.
     */
    fun removePurchase(purchaseId: String) {
        interactor.deleteToken(purchaseId)
    }

    /**
     * Returns whether the id is present in the list. A token is stored and the purchase recorded
     * only when none is stored yet and the product carries one. Example: stored null and incoming
     * "t1" stores it and returns true; stored "t0" and incoming "t1" changes nothing but returns
     * true; an absent id returns false.
     */
    private fun updateStoredProduct(
        purchaseId: String,
        purchased: List<PurchasedProduct>
    ): Boolean {
        val productIndex = purchased.indexOfFirst { it.purchaseId == purchaseId }
        if (productIndex != -1) {
            val product = purchased[productIndex]
            val currentTokenId = interactor.getToken(purchaseId)
            val incomingTokenId = product.tokenId
            if (currentTokenId == null && incomingTokenId != null) {
                interactor.storeToken(incomingTokenId, purchaseId)
                interactor.recordLastPurchased(product.ownerId, product.productId)
            }
            return true
        }
        return false
    }

    // Purchase ids bought under the given saga; empty if not yet purchased or on error
    private fun getPurchaseStatus(sagaId: String): Single<Pair<String, List<String>>> {
        return interactor.getPurchaseStatus(sagaId)
            .map { response ->
                if (response.status == TicketStatus.PURCHASED) {
                    sagaId to response.items.map { it.purchaseId }
                } else {
                    sagaId to emptyList<String>()
                }

            }
            .onErrorReturn {
                // Errors are absorbed per saga, so one failing status call does not fail the
                // merged stream in buildTicketList.
                sagaId to emptyList()
            }
    }


    // Updates stored tokens from the pending sagas, then emits the loaded ticket list.
    private fun buildTicketList(
        pendingSagaIdList: List<String>,
        purchasedProducts: List<PurchasedProduct>
    ): Single<UiModel> {
        // One status request per pending saga. merge subscribes to all of them and emits each pair
        // as its request completes.
        val sagaObservables = pendingSagaIdList.map { getPurchaseStatus(it) }
        return Single.merge(sagaObservables)
            .flatMapIterable { (sagaId, idList) ->
                if (idList.isNotEmpty()) {
                    // Every id is updated, even after one has failed to match
                    var allMatched = true
                    for (id in idList) {
                        val matched = updateStoredProduct(id, purchasedProducts)
                        allMatched = allMatched && matched
                    }
                    // A saga is cleared only if every returned id was found in the list, so
                    // unmatched ones stay pending for a later load. Example: ids [a, b] with only
                    // a listed stores a's token and keeps the saga.
                    if (allMatched) {
                        // Clear saga from local storage
                        interactor.clearPendingPurchase(sagaId)
                    }
                }

                // An empty list means nothing is emitted downstream, so the merge runs only for
                // its side effects. first then emits its default TicketListLoaded once all sagas
                // complete.
                emptyList<UiModel>()
            }.first(UiModel.TicketListLoaded(purchasedProducts))
    }

    /**
     * True only when an active id is held, its product is listed with a non-null tokenId, and that
     * token differs from the stored one. If the tokens are equal, the holder is cleared here and
     * the result is false. If the id is missing or its tokenId is null, the result is false and
     * the holder is left unchanged.
     */
    private fun hasActivePurchaseMoved(rawProductList: List<PurchasedProduct>): Boolean {
        return ActivePurchaseIdHolder.activePurchaseId?.let { activePurchaseId ->
            rawProductList.firstOrNull { it.purchaseId == activePurchaseId }?.tokenId?.let { updatedTokenId ->
                val currentTokenId = getPurchaseSagaId(activePurchaseId)
                if (updatedTokenId != currentTokenId) {
                    true
                } else {
                    ActivePurchaseIdHolder.activePurchaseId = null
                    false
                }
            }
        } ?: false
    }

    /**
     * The states returned by the move flow (LoadingRefreshedToken, AuthenticationNeededNewToken,
     * TicketListLoadedRefreshedToken and PurchaseMoveError) extend FEP model classes rather than
     * UiModel. They are nested here for grouping and are typed as FEPModel.
     */
    sealed class UiModel : FEPModel() {
        object Loading : UiModel()

        object LoadingRefreshedToken : FEPLoadingRefreshedToken()

        object AuthenticationNeeded : UiModel()

        object RefreshNeeded : UiModel()

        data class AuthenticationNeededNewToken(val purchaseId: String) :
            FEPAuthenticationNeededNewToken()

        data class TicketListLoaded(
            val validProductList: List<PurchasedProduct>
        ) : UiModel()

        data class TicketListLoadedRefreshedToken(
            val purchaseId: String,
            val validProductList: List<PurchasedProduct>
        ) : FEPTokenLoaded(false)

        data class PurchaseMoveError(
            val purchaseId: String,
            val throwable: Throwable
        ) : FEPErrorTokenLoaded(throwable, false)

        data class Error(val throwable: Throwable) : UiModel()
    }
}
