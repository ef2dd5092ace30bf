/*
 * Supplies the buy screen's data by delegating to shared services: the vehicle list comes from
 * NmfrVehicleService with each DTO turned into an NmfrVehicle, and the login state is passed
 * straight through from UserService.
 */
package com.obrevik.nmfrvignette.vignettebuy.domain

import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.toVehicle
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultNmfrVignetteBuyInteractor @Inject constructor(
    private val userService: UserService,
    private val nmfrVehicleService: NmfrVehicleService,
) : NmfrVignetteBuyInteractor {

    private fun mapVehicles(list: List<NmfrVehicleDto>): List<NmfrVehicle> =
        list.map { it.toVehicle() }

    /**
     * A getter, so each read builds a new Single; the request and the mapping run on the IO
     * scheduler.
     */
    override val vehicles
        get() = nmfrVehicleService.getVehicles()
            .map { mapVehicles(it) }
            .subscribeOn(Schedulers.io())

    override val loginState
        get() = userService.loginState

}
