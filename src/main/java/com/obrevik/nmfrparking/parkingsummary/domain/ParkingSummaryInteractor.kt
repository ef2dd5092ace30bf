/*
 * Defines the data operations the parking summary screen needs: loading a parking transaction,
 * listing billing options, reading and storing the last used billing id, starting a parking and
 * watching login state. One-shot calls return Single or Completable. Login state is an Observable
 * that can emit many times.
 */
package com.obrevik.nmfrparking.parkingsummary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface ParkingSummaryInteractor {
    fun fetchParkingResponse(parkingTransactionId: String): Single<ParkingResponse>
    fun setLastUsedBillingId(userId: String, billingId: String): Completable
    fun getLastUsedBillingId(userId: String): Single<Optional<String>>
    fun getBillingInformation(): Single<List<BillingInformation>>
    fun startParking(request: StartParkingRequest): Single<ParkingStatusResponse>
    fun getLoginState(): Observable<LoginState>
}
