/*
 * Maps each vignette call to a Retrofit HTTP endpoint. Every method takes the Authorization header
 * value first, and Retrofit sends that string unchanged, so callers must pass the full header
 * value. GET calls put their argument in the query string, and POST calls send the request DTO as
 * the body. Each returns a Single that emits the parsed reply once or an error.
 */
package com.obrevik.nmfrvignette.network

import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignetteDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceRequestDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceResponseDto
import com.obrevik.nmfrvignette.network.dto.PurchaseVignetteDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NmfrVignetteWebService {

    /**
     * This endpoint is under v2 while the rest are v1. The argument is sent as the vehicleCategory
     * query key.
     */
    @GET("v2/nmfr/motorway/vignette/types")
    fun getVignetteTypeList(
        @Header("Authorization") bearerToken: String,
        @Query("vehicleCategory") vehicleCategory: String,
    ): Single<List<String>>

    @POST("v1/nmfr/motorway/vignette/cost")
    fun getVignettePrice(
        @Header("Authorization") bearerToken: String,
        @Body request: MotorwayVignettePriceRequestDto
    ): Single<MotorwayVignettePriceResponseDto>

    @POST("v1/nmfr/motorway/vignette/purchase")
    fun startPurchase(
        @Header("Authorization") bearerToken: String,
        @Body request: PurchaseVignetteDto
    ): Single<MotorwayPurchaseVignetteStatusResponseDto>

    /**
     * The purchase ID is sent as a query parameter and must be the purchaseId from the
     * startPurchase reply.
     */
    @GET("v1/nmfr/motorway/vignette/purchase/status")
    fun getPurchaseStatus(
        @Header("Authorization") bearerToken: String,
        @Query("purchaseId") purchaseId: String,
    ): Single<MotorwayPurchaseVignetteStatusResponseDto>

    @GET("v1/nmfr/motorway/vignette/purchased")
    fun getVignetteList(
        @Header("Authorization") bearerToken: String,
        @Query("status") vignetteStatus: String,
    ): Single<List<MotorwayVignetteDto>>
}
