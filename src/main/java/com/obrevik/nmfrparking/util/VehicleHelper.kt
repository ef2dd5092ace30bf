package com.obrevik.nmfrparking.util

import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import java.util.Date
import kotlin.math.round

/**
 * Example: 3.14159.roundTo(2) uses multiplier 100, so round(314.159) is 314.0 and the result is
 * 3.14. Halves round to even.
 */
internal fun Double.roundTo(decimals: Int): Double {
  var multiplier = 1.0
  repeat(decimals) { multiplier *= 10 }
  return round(this * multiplier) / multiplier
}

/**
 * Types without their own branch, CAR included, use the car dates.
 */
internal fun NmfrVehicleType.getValidityRange(zoneInfo: ZoneInfo): Pair<Date, Date> {
  return when (this) {
    NmfrVehicleType.TRUCK -> {
      zoneInfo.zoneParams.truckStartDate to zoneInfo.zoneParams.truckEndDate
    }

    NmfrVehicleType.BUS -> {
      zoneInfo.zoneParams.busStartDate to zoneInfo.zoneParams.busEndDate
    }

    NmfrVehicleType.MOTOR -> {
      zoneInfo.zoneParams.motorStartDate to zoneInfo.zoneParams.motorEndDate
    }

    NmfrVehicleType.VAN -> {
      zoneInfo.zoneParams.vanStartDate to zoneInfo.zoneParams.vanEndDate
    }

    else -> {
      zoneInfo.zoneParams.carStartDate to zoneInfo.zoneParams.carEndDate
    }
  }
}

/**
 * CAR and any unlisted type both use the base tariff.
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
