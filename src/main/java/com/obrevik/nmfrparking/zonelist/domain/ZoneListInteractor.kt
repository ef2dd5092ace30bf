package com.obrevik.nmfrparking.zonelist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingZones
import io.reactivex.rxjava3.core.p_2
import io.reactivex.rxjava3.core.y_2

/**
 * Zone-list data source. ZoneListDaggerModule supplies DefaultZoneListInteractor for it.
 */
interface ZoneListInteractor {
  fun getCityNames(): y_2<List<String>>
  fun getZonesForCity(cityName: String): y_2<ParkingZones>
  fun getLoginState(): p_2<LoginState>
  fun getAllZones(): y_2<ParkingZones>
}
