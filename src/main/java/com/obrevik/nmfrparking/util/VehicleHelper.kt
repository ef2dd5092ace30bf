/*
 * Holds helpers for parking price and validity. The helpers round doubles to a set number of
 * decimals and choose, for a vehicle type, the zone's operating window and tariff. Car, and any
 * type not named in a branch, uses the zone's car times and the base tariff.
 */
package com.obrevik.nmfrparking.util

import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import java.util.Date
import kotlin.math.round

/**
 * Scales by 10^decimals, rounds, then scales back. For example, 1.2345.roundTo(2) gives
 * round(123.45) = 123, then 1.23. kotlin.math.round rounds exact ties to the even integer. A
 * decimals value of zero or less leaves the multiplier at 1, so the result is the nearest whole
 * number.
 */
internal fun Double.roundTo(decimals: Int): Double {
  var multiplier = 1.0
  repeat(decimals) { multiplier *= 10 }
  return round(this * multiplier) / multiplier
}

/**
 * Returns the start and end of operation for this vehicle type as a pair. Either end may be null.
 */
internal fun NmfrVehicleType.getValidityRange(zoneInfo: ZoneInfo): Pair<Date?, Date?> {
  return when (this) {
    NmfrVehicleType.TRUCK -> {
      zoneInfo.zoneParams.operationStartTimeActualTruck to zoneInfo.zoneParams.operationEndTimeActualTruck
    }

    NmfrVehicleType.BUS -> {
      zoneInfo.zoneParams.operationStartTimeActualBus to zoneInfo.zoneParams.operationEndTimeActualBus
    }

    NmfrVehicleType.MOTOR -> {
      zoneInfo.zoneParams.operationStartTimeActualMotor to zoneInfo.zoneParams.operationEndTimeActualMotor
    }

    NmfrVehicleType.VAN -> {
      zoneInfo.zoneParams.operationStartTimeActualVan to zoneInfo.zoneParams.operationEndTimeActualVan
    }

    else -> {
      zoneInfo.zoneParams.operationStartTimeActualCar to zoneInfo.zoneParams.operationEndTimeActualCar
    }
  }
}

/**
 * CAR and the else branch both return zoneInfo.tariff. Adding a new vehicle type without its own
 * branch makes it fall back to the car tariff.
 */
internal fun NmfrVehicleType.getVehicleRate(zoneInfo: ZoneInfo): Double {
  return when (this) {
    NmfrVehicleType.CAR -> {
      zoneInfo.tariff
    }

    NmfrVehicleType.BUS -> {
      zoneInfo.zoneTariffBus
    }

    NmfrVehicleType.MOTOR -> {
      zoneInfo.zoneTariffMotor
    }

    NmfrVehicleType.VAN -> {
      zoneInfo.zoneTariffVan
    }

    NmfrVehicleType.TRUCK -> {
      zoneInfo.zoneTariffTruck
    }

    else -> {
      zoneInfo.tariff
    }
  }
}
