/*
 * Declares the vignette calls that callers make without an auth token: vignette types for a
 * vehicle type, a price quote, starting a purchase, polling purchase status by ID and listing
 * purchased vignettes by status. Each call returns an RxJava Single that emits one result or an
 * error.
 */
package com.obrevik.nmfrvignette.network

import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignetteDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceRequestDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceResponseDto
import com.obrevik.nmfrvignette.network.dto.PurchaseVignetteDto
import io.reactivex.rxjava3.core.Single

interface NmfrVignetteService {

    fun getVignetteTypeList(vehicleType: String): Single<List<String>>

    fun getVignettePrice(
        vignettePriceRequest: MotorwayVignettePriceRequestDto
    ): Single<MotorwayVignettePriceResponseDto>

    fun startPurchase(
        purchaseRequest: PurchaseVignetteDto
    ): Single<MotorwayPurchaseVignetteStatusResponseDto>

    fun getPurchaseStatus(
        purchaseId: String
    ): Single<MotorwayPurchaseVignetteStatusResponseDto>

    fun getVignetteList(vignetteStatus: String): Single<List<MotorwayVignetteDto>>
}
