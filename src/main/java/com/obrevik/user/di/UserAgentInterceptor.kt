package com.obrevik.user.di

import android.content.Context
import com.obrevik.common.getVersionName
import java.io.IOException
import okhttp3.Response as d0_2
import okhttp3.Interceptor as w_2

/**
 * Add this to the OkHttpClient so every request carries the app's User-Agent.
 */
class UserAgentInterceptor(
    private val context: Context
): w_2 {

    // Sets the User-Agent header to the app name and version
    @Throws(IOException::class)
    override fun intercept(chain: w_2.Chain): d0_2 {
        return chain.proceed(chain.request().newBuilder()
            .header("User-Agent", "SmartCityAndroid/" + getVersionName(context))
            .build())
    }
}
