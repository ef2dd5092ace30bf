/*
 * Retrofit endpoint definitions for the SuperShop API. Every call is a form-encoded POST to a path
 * resolved against the base URL, and each returns a Single of a response wrapper DTO. Auth sends
 * the api key instead of a session; every other call carries the session id in the ssid field.
 * Several paths serve two roles: a form fetch that sends only ssid, and a submit that adds a field
 * map.
 */
package com.obrevik.supershop.network

import com.obrevik.supershop.network.dto.CreditBalanceResponseWrapperDto
import com.obrevik.supershop.network.dto.HistoryResponseWrapperDto
import com.obrevik.supershop.network.dto.LocationsByZipResponseWrapperDto
import com.obrevik.supershop.network.dto.LoginResponseWrapperDto
import com.obrevik.supershop.network.dto.NameOnCardResponseWrapperDto
import com.obrevik.supershop.network.dto.RefreshTokensResponseWrapperDto
import com.obrevik.supershop.network.dto.RequestCardResponseWrapperDto
import com.obrevik.supershop.network.dto.ResponseWrapperDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SuperShopWebService {
    /**
     * This is the only request sent without an ssid, and its reply is the plain
     * ResponseWrapperDto.
     */
    @FormUrlEncoded
    @POST("auth")
    fun auth(@Field(value = "api_key") apiKey: String): Single<ResponseWrapperDto>

    @FormUrlEncoded
    @POST("logout")
    fun logout(@Field(value = "ssid") sessionId: String): Single<ResponseWrapperDto>

    @FormUrlEncoded
    @POST("clear")
    fun clear(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "method") method: String
    ): Single<ResponseWrapperDto>

    /**
     * Kotlin callers that omit deleteHceCard get the default "on", so the field is always in the
     * body. Java callers have no default and must pass it.
     */
    @FormUrlEncoded
    @POST("deleteHCECard")
    fun deleteHceCard(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "cardnumber") cardNumber: String,
        @Field(value = "deletehcecard") deleteHceCard: String = "on",
    ): Single<ResponseWrapperDto>

    /**
     * Uses the same login path as the submit below, but the body holds only the ssid field.
     */
    @FormUrlEncoded
    @POST("login")
    fun getLoginForm(@Field(value = "ssid") sessionId: String): Single<LoginResponseWrapperDto>

    /**
     * Each map entry becomes its own form field after ssid. An entry named ssid would add a second
     * ssid field to the body.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field(value = "ssid") sessionId: String,
        @FieldMap fields: Map<String, String>
    ): Single<LoginResponseWrapperDto>

    @FormUrlEncoded
    @POST("loginWithAccessToken")
    fun loginWithAccessToken(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "access_token") accessToken: String
    ): Single<LoginResponseWrapperDto>

    /**
     * Unlike the login calls, the reply is a RefreshTokensResponseWrapperDto.
     */
    @FormUrlEncoded
    @POST("loginRefreshTokens")
    fun refreshTokens(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "refresh_token") refreshToken: String
    ): Single<RefreshTokensResponseWrapperDto>

    @FormUrlEncoded
    @POST("creditBalance")
    fun getCreditBalance(@Field(value = "ssid") sessionId: String): Single<CreditBalanceResponseWrapperDto>

    /**
     * Uses the same path as requestCard, but sends only ssid.
     */
    @FormUrlEncoded
    @POST("requestCard")
    fun getRequestCardForm(@Field(value = "ssid") sessionId: String): Single<RequestCardResponseWrapperDto>

    @FormUrlEncoded
    @POST("requestCard")
    fun requestCard(
        @Field(value = "ssid") sessionId: String,
        @FieldMap fields: Map<String, String>
    ): Single<RequestCardResponseWrapperDto>

    /**
     * Uses the same path as requestHceCard, but sends only ssid.
     */
    @FormUrlEncoded
    @POST("requestHceCard")
    fun getRequestHceCardForm(@Field(value = "ssid") sessionId: String): Single<RequestCardResponseWrapperDto>

    @FormUrlEncoded
    @POST("requestHceCard")
    fun requestHceCard(
        @Field(value = "ssid") sessionId: String,
        @FieldMap fields: Map<String, String>
    ): Single<RequestCardResponseWrapperDto>

    @FormUrlEncoded
    @POST("history")
    fun getHistory(@Field(value = "ssid") sessionId: String): Single<HistoryResponseWrapperDto>

    /**
     * Both names go out as separate form fields that Retrofit URL-encodes, so callers pass spaces
     * or accents unescaped.
     */
    @FormUrlEncoded
    @POST("nameOnCard")
    fun getNameOnCard(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "firstname") firstName: String,
        @Field(value = "lastname") lastName: String
    ): Single<NameOnCardResponseWrapperDto>

    /**
     * zipCode is sent as a string, so leading zeros survive, for example 01234.
     */
    @FormUrlEncoded
    @POST("locationsByZip")
    fun getLocationsByZip(
        @Field(value = "ssid") sessionId: String,
        @Field(value = "zipcode") zipCode: String
    ): Single<LocationsByZipResponseWrapperDto>
}
