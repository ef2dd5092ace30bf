/*
 * Retrofit description of the identity server. Token calls go to connect/token and
 * connect/revocation as form fields, and account, profile, partner-config and registration calls
 * use relative paths. The form calls also send their default-valued fields, so callers pass only
 * credentials, partner and secret. getRegistrationStatus looks up a registration by the sagaId
 * path value.
 */
package com.obrevik.user.network

import com.obrevik.common.user.domain.model.ConfigDto
import com.obrevik.user.network.dto.ChangePasswordDto
import com.obrevik.user.network.dto.ForgottenPasswordDto
import com.obrevik.user.network.dto.LoginDto
import com.obrevik.user.network.dto.ProfileDto
import com.obrevik.user.network.dto.RegistrationDto
import com.obrevik.user.network.dto.RegistrationResponseDto
import com.obrevik.user.network.dto.RegistrationStatusResponseDto
import com.obrevik.user.network.dto.ResetPasswordDto
import com.obrevik.user.network.dto.TokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IAMWebService {

    @GET("authentication/account/confirmemail")
    fun activate(
        @Query("email") email: String,
        @Query("token") token: String,
        @Query("partnerId") partnerId: String,
        @Query("returnUrl") returnUrl: String
    ): Completable

    /**
     * Password grant: the email parameter is sent under the form name username. Defaults fix
     * grant_type, client_id and scope unless a caller overrides them.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun getRefreshToken(
            @Field("username") email: String,
            @Field("password") password: String,
            @Field("partnerId") partnerId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String = "password",
            @Field("client_id") clientId: String = "mobile_client",
            @Field("scope") scope: String = "api offline_access"
    ): Single<TokenDto>

    /**
     * Refresh grant at the same endpoint as getRefreshToken. It differs only in its form fields
     * and its grant_type default, and it also yields a TokenDto.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshAccessToken(
            @Field("refresh_token") refreshToken: String,
            @Field("partnerId") partnerId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String = "refresh_token",
            @Field("client_id") clientId: String = "mobile_client"
    ): Single<TokenDto>

    /**
     * Here the partner id goes into the path, while getTokenForAdmin sends it as a query
     * parameter, with adminPage defaulting to the text true.
     */
    @GET("api/v1/iam-management/account/{partnerId}/token")
    fun getToken(@Path("partnerId") partnerId: String): Single<String>

    /**
     * Because the body is wrapped in Response, the Single emits for any HTTP status, so the caller
     * must check isSuccessful and can read headers. The unwrapped calls fail their Single on a
     * non-2xx status.
     */
    @GET("api/v2/iam-management/account/token")
    fun getTokenForAdmin(
            @Query("partnerId") partnerId: String,
            @Query("adminPage") adminPage: String = "true"
    ): Single<Response<String>>

    /**
     * The user and profile endpoints both map to ProfileDto, but only the user path has an update.
     */
    @GET("api/v1/iam-management/user/me")
    fun getProfile(@Header("Authorization") authorization: String): Single<ProfileDto>

    @PUT("api/v1/iam-management/user/me")
    fun updateProfile(
        @Header("Authorization") authorization: String,
        @Body profileDto: ProfileDto
    ): Completable

    @GET("api/v1/iam-management/profile/me")
    fun getIAMProfile(@Header("Authorization") authorization: String): Single<ProfileDto>

    @GET("api/v1/iam-management/partner/me/config")
    fun getPartnerConfig(@Header("Authorization") authorization: String): Single<ConfigDto>

    /**
     * Registration and its status lookup send no Authorization header.
     */
    @POST("api/v2/iam-management/account/register")
    fun register(@Body registrationDto: RegistrationDto): Single<RegistrationResponseDto>

    @GET("api/v1/iam-management/account/register/status/{sagaId}")
    fun getRegistrationStatus(@Path("sagaId") sagaId: String): Single<RegistrationStatusResponseDto>

    @PUT("api/v1/iam-management/user/password")
    fun changePassword(
        @Header("Authorization") authorization: String,
        @Body changePasswordDto: ChangePasswordDto
    ): Completable

    @POST("api/v1/iam-management/account/forgotpassword")
    fun forgottenPassword(@Body forgottenPasswordDto: ForgottenPasswordDto): Completable

    @POST("api/v1/iam-management/account/login")
    fun login(@Body loginDto: LoginDto): Completable

    /**
     * Revokes a token. Because authorization defaults to null, the header is left off unless
     * given, and the other fields are form-encoded like the token calls.
     */
    @FormUrlEncoded
    @POST("connect/revocation")
    fun logout(
        @Header("Authorization") authorization: String? = null,
        @Field("token") token: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "mobile_client"
    ): Completable

    @POST("api/v1/iam-management/account/resetpassword")
    fun resetPassword(@Body resetPasswordDto: ResetPasswordDto): Completable
}
