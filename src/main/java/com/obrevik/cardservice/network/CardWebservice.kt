/*
 * Retrofit declaration of the two card endpoints. Both are GETs whose paths are resolved relative
 * to the configured server base URL. Callers must supply the Authorization header value on every
 * request.
 */
package com.obrevik.cardservice.network

import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

internal interface CardWebservice {

    @GET("v2/wallet/coupon/requested/citycard-check")
    fun checkCityCard(@Header(value = "Authorization") auth: String): Single<CityCardCheckDto>

    @GET("v3/wallet/route4you/balance")
    fun getStep2StopBalance(@Header(value = "Authorization") auth: String): Single<Step2StopBalanceDto>
}
