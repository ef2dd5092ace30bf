/*
 * The contract callers use to fetch card data. Each call returns a Single that emits one DTO.
 */
package com.obrevik.cardservice.network

import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import io.reactivex.rxjava3.core.Single

interface CardService {
    fun checkCityCard(): Single<CityCardCheckDto>

    fun getStep2StopBalance(): Single<Step2StopBalanceDto>
}
