/*
 * Supplies the zone list screen with city names, parking zones and login state. The zone requests
 * go to NmfrParkingService, and their subscription moves to the RxJava io scheduler. Each zone DTO
 * is mapped into the ParkingZones domain model. Login state is passed straight through from
 * UserService.
 */
package com.obrevik.nmfrparking.zonelist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.toParkingZones
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultZoneListInteractor(
  private val userService: UserService,
  private val nmfrParkingService: NmfrParkingService
) : ZoneListInteractor {

  override fun getCityNames(): Single<List<String>> =
    nmfrParkingService.getZoneCodes()
      .subscribeOn(Schedulers.io())

  override fun getZonesForCity(cityName: String): Single<ParkingZones> =
    nmfrParkingService.getCityParkingZone(cityName)
      .map { it.mapZoneToParkingZones() }
      .subscribeOn(Schedulers.io())

  /**
   * No scheduler is applied here, so events reach subscribers on whatever thread UserService emits
   * them.
   */
  override fun getLoginState(): Observable<LoginState> =
    userService.loginState

  override fun getAllZones(): Single<ParkingZones> =
    nmfrParkingService.getCurrentParkingZone()
      .map { it.mapToParkingZones() }
      .subscribeOn(Schedulers.io())

  /**
   * mapToParkingZones and mapZoneToParkingZones both just call toParkingZones, so zones for one
   * city and all current zones map the same way.
   */
  private fun ParkingZoneDto.mapToParkingZones(): ParkingZones = toParkingZones()

  private fun ParkingZoneDto.mapZoneToParkingZones(): ParkingZones = toParkingZones()
}
