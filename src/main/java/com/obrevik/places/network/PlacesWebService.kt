/*
 * Retrofit binds each method to an HTTP endpoint relative to the configured base URL. Every call
 * needs an Authorization header value from the caller, and results arrive as an RxJava Single or
 * Completable. The list, details and services calls read data. The review path takes a POST with a
 * rating body and a DELETE without one.
 */
package com.obrevik.places.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.places.network.dto.PlaceDetailsDto
import com.obrevik.places.network.dto.PlaceListItemDto
import com.obrevik.places.network.dto.UserRatingDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlacesWebService {
    @GET("place?status=published")
    fun getPlaces(
        @Header("Authorization") authorization: String,
        @Query("typeId") type: String?,
        @Query(value = "limit") loadSize: Int?,
        @Query(value = "pageIndex") pageIndex: Int,
        @Query(value = "universalSearch") universalSearch: String?,
        @Query(value = "minXCord") westernLng: Double?,
        @Query(value = "minYCord") southernLat: Double?,
        @Query(value = "maxXCord") easternLng: Double?,
        @Query(value = "maxYCord") northernLat: Double?,
        @Query(value = "orderBy") orderBy: String?,
        @Query(value = "order") order: String?,
        @Query(value = "services") services: List<String>?,
        @Query(value = "positionLatitude") positionLat: Double?,
        @Query(value = "positionLongitude") positionLng: Double?,
    ): Single<PagedListDto<PlaceListItemDto>>

    @GET("place/{id}")
    fun getPlace(
        @Header("Authorization") authorization: String,
        @Path(value = "id") id: String
    ): Single<PlaceDetailsDto>

    @GET("place/services")
    fun getServices(
        @Header("Authorization") authorization: String,
        @Query("typeId") type: String?
    ): Single<List<String>>

    @POST("review/{objectGuid}")
    fun postRating(
        @Header("Authorization") authorization: String,
        @Path(value = "objectGuid") objectGuid: String,
        @Body postRating: UserRatingDto
    ): Completable

    /**
     * Uses the same review/{objectGuid} path as postRating; only the HTTP method differs and no
     * body is sent.
     */
    @DELETE("review/{objectGuid}")
    fun deleteRating(
        @Header("Authorization") authorization: String,
        @Path(value = "objectGuid") objectGuid: String,
    ): Completable
}
