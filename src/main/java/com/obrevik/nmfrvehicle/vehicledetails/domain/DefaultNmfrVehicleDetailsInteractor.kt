/*
 * Carries out the vehicle details operations by forwarding them to the vehicle network service. On
 * the way out it converts domain requests into transfer objects, and on the way back it turns
 * returned type names into vehicle types. Each network call is subscribed on the IO scheduler, so
 * the work starts off the subscribing thread. Login state is passed through from the user service
 * unchanged.
 */
package com.obrevik.nmfrvehicle.vehicledetails.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleRequest
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleTypeFactory
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.dto.toNmfrVehicleRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class DefaultNmfrVehicleDetailsInteractor @Inject constructor(
    private val vehicleService: NmfrVehicleService,
    private val userService: UserService,
) : NmfrVehicleDetailsInteractor {
    override fun updateVehicle(
        vehicleId: String,
        vehicleRequest: NmfrVehicleRequest
    ): Completable =
        vehicleService.updateVehicle(vehicleId, vehicleRequest.toNmfrVehicleRequestDto())
            .subscribeOn(Schedulers.io())

    override fun deleteVehicle(vehicleId: String): Completable =
        vehicleService.deleteVehicle(vehicleId)
            .subscribeOn(Schedulers.io())

    override fun getVehicleTypes(): Single<List<NmfrVehicleType>> {
        return vehicleService.getVehicleTypes().map { types ->
            types.map {
                // Each name returned by the service becomes a type through the factory, and the
                // list keeps its order.
                NmfrVehicleTypeFactory.fromName(it)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun addVehicle(vehicleRequest: NmfrVehicleRequest): Completable =
        vehicleService.addVehicle(vehicleRequest.toNmfrVehicleRequestDto())
            .subscribeOn(Schedulers.io())

    override fun getLoginState(): Observable<LoginState> = this.userService.loginState
}
