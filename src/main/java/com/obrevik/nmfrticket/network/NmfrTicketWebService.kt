/*
 * Declares the ticket backend's HTTP calls for Retrofit: the path under the base URL, the method,
 * and where each argument goes (header, query, path segment or JSON body). Every call returns an
 * RxJava Single that emits one parsed body or an error. Reads are GETs with query or path values;
 * token, storno, validation, purchase and move are POSTs with DTO bodies.
 */
package com.obrevik.nmfrticket.network

import com.obrevik.nmfrticket.network.dto.MetroLinesResponseDto
import com.obrevik.nmfrticket.network.dto.MovePurchaseToDeviceDto
import com.obrevik.nmfrticket.network.dto.MovePurchaseToDeviceResponseDto
import com.obrevik.nmfrticket.network.dto.NewTokenDto
import com.obrevik.nmfrticket.network.dto.NewTokenResponseDto
import com.obrevik.nmfrticket.network.dto.ProductCityDto
import com.obrevik.nmfrticket.network.dto.ProductDto
import com.obrevik.nmfrticket.network.dto.ProductPeriodsResponseDto
import com.obrevik.nmfrticket.network.dto.ProductPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.ProductStornoPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.PurchaseProductDto
import com.obrevik.nmfrticket.network.dto.PurchasedProductDto
import com.obrevik.nmfrticket.network.dto.StornoPurchaseProductDto
import com.obrevik.nmfrticket.network.dto.ValidationByUserDto
import com.obrevik.nmfrticket.network.dto.ValidationByUserResponseDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the ticket backend, relative to ModuleConfiguration.serverBaseUrl. The
 * Authorization header is sent as passed.
 */
interface NmfrTicketWebService {
    /**
     * purchaseId goes into the query string, so for purchaseId p1 the request goes to
     * ticket/purchase/status?purchaseId=p1.
     */
    @GET("ticket/purchase/status")
    fun getPurchaseStatus(
        @Header("Authorization") token: String,
        @Query("purchaseId") purchaseId: String,
    ): Single<ProductPurchaseStatusResponseDto>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with all three filters null
     * the request is plain ticket/products, and with only cityId set it carries just that one.
     */
    @GET("ticket/products")
    fun getProduct(
        @Header("Authorization") token: String,
        @Query("ownerId") ownerId: String?,
        @Query("productId") productId: String?,
        @Query("cityId") cityId: String?,
    ): Single<List<ProductDto>>

    @GET("ticket/cities")
    fun getCities(@Header("Authorization") token: String): Single<List<ProductCityDto>>

    @GET("ticket/metro/stations")
    fun getMetroStations(@Header("Authorization") token: String): Single<List<MetroLinesResponseDto>>

    @GET("ticket/storno/status")
    fun getStornoStatus(
        @Header("Authorization") token: String,
        @Query("purchaseId") purchaseId: String,
    ): Single<ProductStornoPurchaseStatusResponseDto>

    @GET("ticket/periods")
    fun getPeriods(
        @Header("Authorization") token: String,
        @Query("productId") productId: String,
    ): Single<ProductPeriodsResponseDto>

    @POST("ticket/token")
    fun newToken(@Header("Authorization") token: String, @Body request: NewTokenDto): Single<NewTokenResponseDto>

    /**
     * storno and getStornoStatus return the same DTO type, so the POST's answer and later status
     * reads share one form.
     */
    @POST("ticket/storno")
    fun storno(
        @Header("Authorization") token: String,
        @Body request: StornoPurchaseProductDto,
    ): Single<ProductStornoPurchaseStatusResponseDto>

    /**
     * productStatus is URL-encoded into the path segment rather than sent as a query parameter.
     */
    @GET("ticket/purchased/{status}")
    fun getPurchasedProducts(
        @Header("Authorization") token: String,
        @Path("status") productStatus: String,
    ): Single<List<PurchasedProductDto>>

    @POST("ticket/validation")
    fun validationByUser(
        @Header("Authorization") token: String,
        @Body request: ValidationByUserDto,
    ): Single<ValidationByUserResponseDto>

    /**
     * The purchase body is written as JSON by the converter of the Retrofit instance; the answer
     * has the same type as getPurchaseStatus.
     */
    @POST("ticket/purchase")
    fun startPurchase(
        @Header("Authorization") token: String,
        @Body purchaseProduct: PurchaseProductDto,
    ): Single<ProductPurchaseStatusResponseDto>

    @POST("ticket/purchase/move")
    fun movePurchaseToDevice(
        @Header("Authorization") token: String,
        @Body request: MovePurchaseToDeviceDto,
    ): Single<MovePurchaseToDeviceResponseDto>
}
