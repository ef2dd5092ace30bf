package com.obrevik.media.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * Hands callers the URL a call ended at, in place of the server's body.
 */
object RedirectUrlToBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseJson = JSONObject()
        // response.request is the last request OkHttp sent, so after any redirects this is the
        // final URL.
        responseJson.put("url", response.request.url)

        val body = responseJson.toString().toResponseBody("application/json; charset=utf-8".toMediaType())
        // Replace the response body with a JSON object holding the URL of the final request.
        val newResponse = response.newBuilder().body(body).build()

        // Close the original and new responses, but ignore exceptions.
        try {
            response.close()
            newResponse.close()
        } catch (ex: Exception) {
            // Squash any exceptions while closing the responses.
        }

        return newResponse
    }
}
