/*
 * Fetches vehicles from the network service, converts each DTO to the domain model, and passes the
 * user service's login state stream through unchanged.
 */
package com.obrevik.nmfrvehicle.vehiclelist.domain

import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.toVehicle
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultNmfrVehicleListInteractor(
    private val vehicleService: NmfrVehicleService,
    private val userService: UserService
) : NmfrVehicleListInteractor {

    private fun List<NmfrVehicleDto>.toDomainList() = map { it.toVehicle() }

    /**
     * Both the request and the mapping are subscribed on the IO scheduler, so results arrive off
     * the main thread.
     */
    override fun getVehicles() = vehicleService.getVehicles()
        .map { it.toDomainList() }
        .subscribeOn(Schedulers.io())

    override fun getLoginState() = userService.loginState
}
