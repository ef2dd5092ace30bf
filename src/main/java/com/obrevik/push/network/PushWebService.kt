/*
 * Retrofit endpoint that POSTs the device info as a JSON body to device-info, with the
 * Authorization header supplied by the caller.
 */
package com.obrevik.push.network

import com.obrevik.push.network.dto.DeviceInfoDto
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PushWebService {
    @POST("device-info")
    fun postDeviceInfo(
        @Header("Authorization") authorization: String,
        @Body deviceInfoDto: DeviceInfoDto
    ): Completable
}
