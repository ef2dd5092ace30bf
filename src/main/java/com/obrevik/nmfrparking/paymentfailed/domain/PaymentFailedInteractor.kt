/*
 * Contract the payment-failed presenter uses to load a parking transaction by id, start parking
 * again for a request, and observe login state, which it checks before each network call.
 */
package com.obrevik.nmfrparking.paymentfailed.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentFailedInteractor {
    fun getParking(parkingTransactionId: String): Single<ParkingResponse>
    fun startParking(request: StartParkingRequest): Single<ParkingStatusResponse>
    fun getLoginState(): Observable<LoginState>
}
