package com.obrevik.user.di

import android.content.Context
import com.obrevik.common.getVersionName
import java.io.IOException
import nn.d0_2
import nn.w_2

/**
 * Add this to the OkHttpClient so every request carries the app's User-Agent.
 */
class UserAgentInterceptor(
    private val context: Context
): w_2 {

    // Sets the User-Agent header to the app name and version
    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        return chain.a(chain.request().h()
            .c("User-Agent", "SmartCityAndroid/" + getVersionName(context))
            .b())
    }
}
