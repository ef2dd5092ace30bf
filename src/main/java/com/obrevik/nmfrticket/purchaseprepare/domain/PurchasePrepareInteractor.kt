/*
 * Defines what the purchase-prepare presenter needs: a login-state stream plus one-shot product
 * and period lookups.
 */
package com.obrevik.nmfrticket.purchaseprepare.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.ProductPeriodsResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PurchasePrepareInteractor {
    /**
     * The presenter watches this stream and starts a new fetch on each emission.
     */
    val loginState: Observable<LoginState>
    fun getProducts(ownerId: String?, productId: String?, cityId: String?): Single<List<Product>>
    fun getPeriods(productId: String): Single<ProductPeriodsResponse>
}
