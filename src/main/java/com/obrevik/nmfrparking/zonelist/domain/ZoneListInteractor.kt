/*
 * Defines the data the zone list screen reads: city names, zones for one city, all current zones,
 * and a stream of login state changes.
 */
package com.obrevik.nmfrparking.zonelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingZones
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ZoneListInteractor {
  fun getCityNames(): Single<List<String>>
  fun getZonesForCity(cityName: String): Single<ParkingZones>
  fun getLoginState(): Observable<LoginState>
  fun getAllZones(): Single<ParkingZones>
}
