package com.obrevik.nmfrticket.ticketlist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Interactor for use in the ticket list.
 */
interface TicketListInteractor {

    /**
     * Gets loginState of the app.
     */
    fun getLoginState(): Observable<LoginState>

    /**
     * Gets the purchased products with the given product status.
     */
    fun getPurchasedProducts(productStatus: ProductStatus): Single<List<PurchasedProduct>>

    /**
     * Gets the purchase status of a product.
     */
    fun getPurchaseStatus(purchaseId: String): Single<ProductPurchaseStatusResponse>

    /**
     * Stores the token of a ticket, keyed by its purchaseId.
     */
    fun storeToken(tokenId: String, purchaseId: String)

    /**
     * Records the purchase that is chosen as the last one.
     */
    fun recordLastPurchased(tokenId: String?, purchaseId: String?)

    /**
     * Moves a purchase to device.
     */
    fun movePurchaseToDevice(request: MovePurchaseToDevice): Single<MovePurchaseToDeviceResponse>

    /**
     * Clears pending purchase for the passed in sagaId.
     */
    fun clearPendingPurchase(sagaId: String)

    /**
     * Deletes a stored token.
     */
    fun deleteToken(purchaseId: String)

    /**
     * Clears the last shown data.
     */
    fun clearLastShown()

    /**
     * Gets the stored token for a purchaseId.
     */
    fun getToken(purchaseId: String): String?

    /**
     * Gets the ids of the purchases saved as pending.
     */
    fun getPendingPurchaseIds(): List<String>
}
