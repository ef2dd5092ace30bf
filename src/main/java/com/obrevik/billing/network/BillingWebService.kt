/*
 * Describes the Retrofit HTTP endpoints for the signed-in user's billing profiles under one path.
 * Each call takes the Authorization header value as its first argument. Reads and writes exchange
 * a BillingUserInfoDto wrapper rather than single profiles.
 */
package com.obrevik.billing.network

import com.obrevik.billing.network.dto.BillingUserInfoDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface BillingWebService {

    @PUT("iam-management/profile/me/billing/mobile")
    fun updateBillingInformation(
        @Header("Authorization") authToken: String,
        @Body billingUserInfo: BillingUserInfoDto
    ): Completable

    @GET("iam-management/profile/me/billing/mobile")
    fun getBillingInformationList(@Header("Authorization") authToken: String): Single<BillingUserInfoDto>

    /**
     * Adding uses the same PUT path and body type as updating, so both calls send the same request
     * shape and neither returns a body.
     */
    @PUT("iam-management/profile/me/billing/mobile")
    fun addBillingInformation(
        @Header("Authorization") authToken: String,
        @Body billingUserInfo: BillingUserInfoDto
    ): Completable

    @DELETE("iam-management/profile/me/billing/mobile/{billingId}/{type}")
    fun deleteBillingInformation(
        @Header("Authorization") authToken: String,
        @Path("billingId") billingId: String,
        @Path("type") type: String
    ): Completable
}
