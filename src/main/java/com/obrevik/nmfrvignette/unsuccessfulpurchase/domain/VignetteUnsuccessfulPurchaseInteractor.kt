/*
 * Contract the presenter uses to start a vignette purchase, with one result returned as a Single,
 * and to observe the user's login state as an Observable.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface VignetteUnsuccessfulPurchaseInteractor {

    fun startPurchase(purchaseRequest: PurchaseVignette): Single<MotorwayPurchaseVignetteStatusResponse>

    fun getLoginState(): Observable<LoginState>

}
