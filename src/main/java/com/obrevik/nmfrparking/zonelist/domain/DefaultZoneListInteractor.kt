package com.obrevik.nmfrparking.zonelist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.toParkingZones
import io.reactivex.rxjava3.core.p_2
import io.reactivex.rxjava3.core.y_2
import xj.a_2

class DefaultZoneListInteractor(
  private val userService: UserService,
  private val nmfrParkingService: NmfrParkingService
) : ZoneListInteractor {

  /**
   * City names pass through without any mapping.
   */
  override fun getCityNames(): y_2<List<String>> =
    nmfrParkingService.getCities()
      .B(a_2.b())

  /**
   * Both zone calls convert through toParkingZones, so the city list and the full list have the
   * same shape.
   */
  override fun getZonesForCity(cityName: String): y_2<ParkingZones> =
    nmfrParkingService.getZonesForCity(cityName)
      .r { it.mapZoneToParkingZones() }
      .B(a_2.b())

  /**
   * Comes straight from userService with no extra operators.
   */
  override fun getLoginState(): p_2<LoginState> =
    userService.getLoginState()

  override fun getAllZones(): y_2<ParkingZones> =
    nmfrParkingService.getZones()
      .r { it.mapToParkingZones() }
      .B(a_2.b())

  private fun ParkingZoneDto.mapToParkingZones(): ParkingZones = toParkingZones()

  private fun ParkingZoneDto.mapZoneToParkingZones(): ParkingZones = toParkingZones()
}
