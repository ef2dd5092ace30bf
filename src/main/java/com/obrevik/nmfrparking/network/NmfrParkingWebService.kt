/*
 * Retrofit endpoints of the parking backend, each returning an RxJava Single that emits one parsed
 * response body or an error. Zones are fetched by position, by city, by code or as a full list;
 * parking records are listed by status or fetched by transaction ID. Prepare, start and stop are
 * POSTs with JSON bodies, and start, stop and getParkingStatus share ParkingStatusResponseDto, so
 * one mapper reads all three answers.
 */
package com.obrevik.nmfrparking.network

import com.obrevik.nmfrparking.network.dto.GeoZoneInfoDto
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingRequestDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingResponseDto
import com.obrevik.nmfrparking.network.dto.StartParkingRequestDto
import com.obrevik.nmfrparking.network.dto.StopParkingRequestDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The parking backend under the module's serverBaseUrl; every call carries the user's token.
 */
interface NmfrParkingWebService {

    /**
     * Coordinates and radius are sent as query parameters exactly as passed; no unit is fixed
     * here.
     */
    @GET("parking/zones/nearby")
    fun getZonesByGps(
        @Header("Authorization") token: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
    ): Single<ParkingZoneDto>

    @GET("parking/zones")
    fun getZones(@Header("Authorization") token: String): Single<ParkingZoneDto>

    @GET("parking/zones/city/{city}")
    fun getZonesByCity(@Header("Authorization") token: String, @Path("city") city: String): Single<ParkingZoneDto>

    @GET("parking/zones/{zoneCode}")
    fun getZone(@Header("Authorization") token: String, @Path("zoneCode") zoneCode: String): Single<GeoZoneInfoDto>

    @GET("parking/cities")
    fun getCities(@Header("Authorization") token: String): Single<List<String>>

    /**
     * Path values such as status and id are URL-encoded by Retrofit before they replace their
     * placeholders.
     */
    @GET("parking/list/{status}")
    fun getParkings(@Header("Authorization") token: String, @Path("status") status: String): Single<List<ParkingResponseDto>>

    @GET("parking/{id}")
    fun getParking(@Header("Authorization") token: String, @Path("id") parkingTransactionId: String): Single<ParkingResponseDto>

    @GET("parking/{id}/status")
    fun getParkingStatus(@Header("Authorization") token: String, @Path("id") parkingTransactionId: String): Single<ParkingStatusResponseDto>

    /**
     * Answers with PrepareParkingResponseDto, the only POST here whose result type differs from
     * the status response.
     */
    @POST("parking/prepare")
    fun prepareParking(@Header("Authorization") token: String, @Body request: PrepareParkingRequestDto): Single<PrepareParkingResponseDto>

    @POST("parking/start")
    fun startParking(@Header("Authorization") token: String, @Body request: StartParkingRequestDto): Single<ParkingStatusResponseDto>

    @POST("parking/stop")
    fun stopParking(@Header("Authorization") token: String, @Body request: StopParkingRequestDto): Single<ParkingStatusResponseDto>
}
