/*
 * Retrofit description of the v2 IAM endpoints for permissions, accessible admin partners, guest
 * login, registration and self deletion. activate repeats the confirm-email call of IAMWebService
 * with the same path and query names.
 */
package com.obrevik.user.network

import com.obrevik.user.network.dto.GuestLoginDto
import com.obrevik.user.network.dto.GuestTokenDto
import com.obrevik.user.network.dto.PartnerInfoDto
import com.obrevik.user.network.dto.PermissionsDto
import com.obrevik.user.network.dto.RegistrationDto
import com.obrevik.user.network.dto.RegistrationResponseDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserWebService {

    @GET("authentication/account/confirmemail")
    fun activate(
        @Query("email") email: String,
        @Query("token") token: String,
        @Query("partnerId") partnerId: String,
        @Query("returnUrl") returnUrl: String
    ): Completable

    @GET("v2/iam/user-partner/accessible-admin-partners")
    fun getPartnerList(@Header("Authorization") authorization: String): Single<List<PartnerInfoDto>>

    /**
     * The user type travels in the X-User-Type header rather than the path, so user types share
     * one path.
     */
    @GET("v2/iam/user-partner/feature")
    fun getPermissions(
        @Header("Authorization") authorization: String,
        @Header("X-User-Type") userType: String
    ): Single<PermissionsDto>

    /**
     * Guest login sends no Authorization header. The partner is named in X-Auth-Partner instead.
     */
    @POST("v2/iam/auth/web/open")
    fun guestLogin(
        @Header("X-Auth-Partner") xAuthPartner: String,
        @Body guestLoginDto: GuestLoginDto
    ): Single<GuestTokenDto>

    /**
     * Takes the same body as IAMWebService.register, but under a v2 path without the api prefix.
     */
    @POST("v2/iam-management/account/register")
    fun register(@Body registrationDto: RegistrationDto): Single<RegistrationResponseDto>

    @DELETE("v2/iam-management/user/self-delete")
    fun selfDelete(@Header("Authorization") authorization: String):Completable
}
