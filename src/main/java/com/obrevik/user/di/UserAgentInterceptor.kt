/*
 * Stamps every request sent through a client with this interceptor installed with a User-Agent
 * carrying the app's version name.
 */
package com.obrevik.user.di

import android.content.Context
import com.obrevik.common.getVersionName
import java.io.IOException
import okhttp3.Response
import okhttp3.Interceptor

class UserAgentInterceptor(
    private val context: Context
): Interceptor {

    // Sets the User-Agent header to the app name and version
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the request, and header() replaces any existing User-Agent instead of
        // adding a second one.
        return chain.proceed(chain.request().newBuilder()
            .header("User-Agent", "SmartCityAndroid/" + getVersionName(context))
            .build())
    }
}
