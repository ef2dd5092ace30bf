/*
 * The presenter's view of the domain: a stream of login states and a single-shot lookup of a
 * parking transaction by id.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ParkingSuccessfulStopInteractor {

	val loginState: Observable<LoginState>

	fun getParking(
		parkingTransactionId: String,
	): Single<ParkingResponse>
}
