/*
 * Declares the vehicle operations as RxJava types, implemented here by MockNmfrVehicleService:
 * reads return a Single value, and writes return a Completable that only signals success or
 * failure.
 */
package com.obrevik.nmfrcommon.network

import com.obrevik.common.domain.model.NmfrVehicleServiceBase
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NmfrVehicleService : NmfrVehicleServiceBase {

    fun getVehicles(): Single<List<NmfrVehicleDto>>
    fun deleteVehicle(vehicleId: String): Completable
    fun getVehicleTypes(): Single<List<String>>
    fun updateVehicle(
        vehicleId: String,
        vehicleRequestDto: NmfrVehicleRequestDto
    ): Completable

    fun addVehicle(vehicleRequestDto: NmfrVehicleRequestDto): Completable
}
