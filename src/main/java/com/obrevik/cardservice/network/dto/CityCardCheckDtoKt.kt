/*
 * Maps the wire DTO to the domain CityCardCheck by passing its status string through
 * CityCardStatusFactory.
 */
package com.obrevik.cardservice.network.dto

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.common.domain.model.CityCardStatusFactory

fun CityCardCheckDto.toCityCardCheck() = CityCardCheck(
    status = CityCardStatusFactory.fromString(this.status)
)
