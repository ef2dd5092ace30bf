/*
 * Turns a Retrofit HttpException into an OAuthException by parsing its error body as OAuthErrorDto
 * with the Retrofit instance's own response-body converter. Any other Throwable is returned
 * unchanged.
 */
package com.obrevik.user

import com.obrevik.common.OAuthException
import com.obrevik.user.network.dto.OAuthErrorDto
import com.obrevik.user.network.dto.toOAuthError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

internal fun toOAuthException(retrofit: Retrofit, e: Throwable): Throwable = retrofit.mapHttpError(e)

private fun Retrofit.mapHttpError(throwable: Throwable): Throwable = when (throwable) {
        is HttpException -> {
            // Throws NullPointerException instead of mapping when the response or its error body
            // is missing.
            val responseBody = throwable.response()!!.errorBody()!!
            val errorConverter: Converter<ResponseBody, OAuthErrorDto> = responseBodyConverter(
                OAuthErrorDto::class.java,
                emptyArray<Annotation>()
            )
                // The converter's result is asserted non-null, so an empty or unparsable body also
                // fails here.
                OAuthException(errorConverter.convert(responseBody)!!.toOAuthError())
        }
        else -> throwable
    }
