/*
 * Data contract for the type list presenter: a one-shot fetch of vignette types for a vehicle
 * type, and a stream of login state.
 */
package com.obrevik.nmfrvignette.vignettetypelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrVignetteTypeListInteractor {
    fun getVignetteTypes(vehicleType: NmfrVehicleType): Single<List<MotorwayVignetteTypeResponse>>

    fun getLoginState(): Observable<LoginState>
}
