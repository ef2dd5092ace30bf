/*
 * Contract the vehicle list presenter relies on: a one-shot load of domain vehicles and a stream
 * of login states.
 */
package com.obrevik.nmfrvehicle.vehiclelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NmfrVehicleListInteractor {

    fun getVehicles(): Single<List<NmfrVehicle>>

    fun getLoginState(): Observable<LoginState>
}
