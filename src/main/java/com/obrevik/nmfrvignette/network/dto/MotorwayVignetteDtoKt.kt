/*
 * Maps the network DTO to the domain MotorwayVignette: a null vignetteNumber becomes an empty
 * string, a status that matches no enum name becomes INVALID, and a missing validityEnd reuses
 * validityStart before the date is parsed.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus

fun MotorwayVignetteDto.toMotorwayVignette(): MotorwayVignette = MotorwayVignette(
    purchaseId = nmfrPurchaseId,
    vignetteNumber = vignetteNumber ?: "",
    vignetteType = vignetteType,
    total = total,
    platformComfortCost = platformComfortCost,
    status = MotorwayVignetteStatus.values().firstOrNull { it.name == status }
        ?: MotorwayVignetteStatus.INVALID,
    validityStart = validityStart.parseDate(),
    validityEnd = (validityEnd ?: validityStart).parseDate(),
    vehicle = vehicle.toDomain()
)
