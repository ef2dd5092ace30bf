/*
 * Implements the screen's interactor. Login state is passed straight through from the user
 * service. A parking lookup fetches one transaction by id from the network service and maps the
 * DTO to the domain model. The work is subscribed on the IO scheduler.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.toParkingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultParkingSuccessfulStopInteractor(
	private val userService: UserService,
	private val nmfrParkingService: NmfrParkingService,
) : ParkingSuccessfulStopInteractor {

	/**
	 * Not cached: each read returns the user service's current stream.
	 */
	override val loginState: Observable<LoginState>
		get() = userService.loginState

	/**
	 * subscribeOn(Schedulers.io()) moves the subscription, and so the fetch and the mapping, onto
	 * the IO scheduler.
	 */
	override fun getParking(
		parkingTransactionId: String
	): Single<ParkingResponse> = nmfrParkingService
		.getParkingTransaction(parkingTransactionId)
		.map(ParkingResponseDto::toParkingResponse)
		.subscribeOn(Schedulers.io())
}
