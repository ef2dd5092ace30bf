/*
 * Contract for the product owner list's data: one city list fetch and an ongoing stream of login
 * states.
 */
package com.obrevik.nmfrticket.productownerlist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductCity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductOwnerListInteractor {

    fun getCities(): Single<List<ProductCity>>

    fun getLoginState(): Observable<LoginState>
}
