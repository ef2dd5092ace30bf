/*
 * Contract for the payment screen: a stream of login states plus a one-shot lookup of a purchase's
 * status as a domain model.
 */
package com.obrevik.nmfrvignette.payment.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentInteractor {
    val loginState: Observable<LoginState>
    fun getPurchaseVignetteStatus(purchaseId: String): Single<MotorwayPurchaseVignetteStatusResponse>
}
