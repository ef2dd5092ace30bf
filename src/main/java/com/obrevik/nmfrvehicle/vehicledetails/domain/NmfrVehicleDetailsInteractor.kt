/*
 * Defines what the vehicle details screen needs: changing, removing and adding a vehicle, listing
 * vehicle types, and watching the login state.
 */
package com.obrevik.nmfrvehicle.vehicledetails.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleRequest
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrVehicleDetailsInteractor {
    /**
     * Completable results only signal success or failure and carry no payload.
     */
    fun updateVehicle(vehicleId: String, vehicleRequest: NmfrVehicleRequest): Completable
    fun deleteVehicle(vehicleId: String): Completable
    fun getVehicleTypes(): Single<List<NmfrVehicleType>>
    fun addVehicle(vehicleRequest: NmfrVehicleRequest): Completable
    fun getLoginState(): Observable<LoginState>
}
