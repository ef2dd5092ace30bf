/*
 * Contract for the purchased-product details operations. It covers local token storage keyed by
 * purchase id, Single-returning network calls for moving a purchase, storno and new tokens, and an
 * Observable login state.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.domain.model.NewTokenResponse
import com.obrevik.nmfrticket.domain.model.ProductStornoPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.domain.model.StornoPurchaseProduct

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

interface PurchasedProductDetailsInteractor {

    /**
     * Returns a plain value rather than a Single, so the answer comes on the caller's thread. null
     * is a possible result.
     */
    fun getToken(purchaseId: String): String?

    fun storeToken(tokenId: String, purchaseId: String)

    fun removeToken(purchaseId: String)

    fun movePurchaseToDevice(request: MovePurchaseToDevice): Single<MovePurchaseToDeviceResponse>

    /**
     * Shares its response type with stornoPurchase, so a status check and a storno request can be
     * handled alike.
     */
    fun getStornoStatus(purchaseId: String): Single<ProductStornoPurchaseStatusResponse>

    /**
     * When no VALID product has this purchaseId, the emitted Optional is built from null instead of the
     * Single failing.
     */
    fun getPurchasedProduct(purchaseId: String): Single<Optional<PurchasedProduct>>

    fun requestNewToken(request: NewToken): Single<NewTokenResponse>

    /**
     * An Observable rather than a Single, so it may emit more than one login state over time.
     */
    fun getLoginState(): Observable<LoginState>

    fun stornoPurchase(request: StornoPurchaseProduct): Single<ProductStornoPurchaseStatusResponse>

}
