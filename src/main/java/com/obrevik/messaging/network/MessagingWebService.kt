/*
 * Retrofit endpoints to list, fetch, delete and mark read the user's messages; each id fills the
 * {id} path segment.
 */
package com.obrevik.messaging.network

import com.obrevik.messaging.network.dto.MessageItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user's messages. Every call takes the Authorization header value as its first argument.
 */
interface MessagingWebService {
    @GET("message")
    fun getMessages(@Header("Authorization") authorization: String): Single<List<MessageItemDto>>

    @GET("message/{id}")
    fun getMessage(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): Single<MessageItemDto>

    /**
     * The Completable completes on a successful response and signals an error otherwise.
     */
    @DELETE("message/{id}")
    fun deleteMessage(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): Completable

    /**
     * Declares no request body; only the id in the path says which message is meant.
     */
    @PUT("message/{id}/read")
    fun readMessage(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): Completable
}
