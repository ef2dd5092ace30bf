/*
 * Declares the Retrofit endpoints for vehicles, relative to the base URL of whichever Retrofit
 * instance creates it. Every call needs the caller to pass the full Authorization header value.
 * Reads return Single values and writes return Completable, so response bodies of writes are not
 * read.
 */
package com.obrevik.nmfrcommon.network

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NmfrVehicleWebService {

    /**
     * The "." path resolves to the base URL's own directory, so listing and adding share one
     * endpoint and differ only by HTTP method.
     */
    @GET(".")
    fun getVehicleList(@Header("Authorization") authorization: String): Single<List<NmfrVehicleDto>>

    @GET("types")
    fun getVehicleTypes(@Header("Authorization") authorization: String): Single<List<String>>

    /**
     * Retrofit substitutes vehicleId into the path and URL-encodes it by default; the same path
     * serves delete and update.
     */
    @DELETE("{vehicleId}")
    fun deleteVehicle(
        @Header("Authorization") authorization: String,
        @Path("vehicleId") vehicleId: String
    ): Completable

    @PUT("{vehicleId}")
    fun updateVehicle(
        @Header("Authorization") authorization: String,
        @Path("vehicleId") vehicleId: String,
        @Body vehicleRequestDto: NmfrVehicleRequestDto
    ): Completable

    @POST(".")
    fun addVehicle(
        @Header("Authorization") authorization: String,
        @Body vehicleRequestDto: NmfrVehicleRequestDto
    ): Completable
}
