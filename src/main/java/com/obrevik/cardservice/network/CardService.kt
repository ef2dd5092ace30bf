package com.obrevik.cardservice.network

import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import io.reactivex.rxjava3.core.Single as y_2

/**
 * Callers pass no token; the implementation supplies authorization itself.
 */
interface CardService {
    fun checkCityCard(): y_2<CityCardCheckDto>

    fun getStep2StopBalance(): y_2<Step2StopBalanceDto>
}
