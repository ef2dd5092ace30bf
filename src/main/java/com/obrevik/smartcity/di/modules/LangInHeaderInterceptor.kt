/*
 * Rebuilds each OkHttp request so it carries an X-Lang header, replacing any existing one, before
 * passing the request down the chain.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.getCurrentLocale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

//Pushes the selected language's code to each request
object LangInHeaderInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain.request().newBuilder()
        // The locale is read on every request, so a change takes effect on the next call.
        val currentLocale = getCurrentLocale().language
        return chain.proceed(request.header("X-Lang",currentLocale).build())
    }
}
