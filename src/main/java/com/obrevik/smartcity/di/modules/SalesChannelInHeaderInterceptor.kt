/*
 * Copies each request with an X-Sales-Channel header set to WEB and passes it down the chain.
 */
package com.obrevik.smartcity.di.modules

import okhttp3.Interceptor
import okhttp3.Response

object SalesChannelInHeaderInterceptor : Interceptor {
    /**
     * addHeader appends, so a request that already carries this header ends up with two values.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("X-Sales-Channel", "WEB").build())
}
