/*
 * Retrofit endpoint that returns the valid place types as menu entries, sending the caller's
 * Authorization value unchanged as a request header.
 */
package com.obrevik.smartcity.network

import com.obrevik.smartcity.network.dto.DynamicMenuItemDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface DynamicMenuWebService {

    @GET("v2/place/types/valid")
    fun getMenuItems(@Header("Authorization") authorization: String): Single<List<DynamicMenuItemDto>>
}
