/*
 * Declares what the payment presenter needs: a stream of login states and a one-shot parking
 * status lookup by transaction id.
 */
package com.obrevik.nmfrparking.payment.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentInteractor {
    val loginState: Observable<LoginState>

    fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse>
}
