/*
 * Gives the product type list screen its product data and the user's login-state stream.
 */
package com.obrevik.nmfrticket.producttypelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.Product
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductTypeListInteractor {
    /**
     * Each of the three ids may be null; the call emits the whole product list once.
     */
    fun getProducts(
        ownerId: String?,
        productId: String?,
        cityId: String?,
    ): Single<List<Product>>

    /**
     * BE ***User*** bejelentkezési állapota.
     */
    fun getLoginState(): Observable<LoginState>

}
