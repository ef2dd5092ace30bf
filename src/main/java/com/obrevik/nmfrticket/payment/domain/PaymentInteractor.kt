/*
 * Defines what the payment presenter needs: a stream of login state, a one-shot Single for a
 * purchase's status, and writes for tokens, the last purchase and pending saga ids.
 */
package com.obrevik.nmfrticket.payment.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentInteractor {

    val loginState: Observable<LoginState>

    fun getPurchaseStatus(purchaseId: String): Single<ProductPurchaseStatusResponse>
    fun saveToken(tokenId: String, purchaseId: String)
    fun saveLastPurchased(productId: String?, purchaseId: String?)
    fun addPendingPurchase(sagaId: String)
    fun removePendingPurchase(sagaId: String)

}
