/*
 * Builds the HTTP stack: a logging interceptor that writes to Timber, a cookie manager, and three
 * OkHttp clients. The clients differ in which header interceptors, cookie handling and timeouts
 * they use.
 */
package com.obrevik.smartcity.di.modules

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

object OkHttpDaggerModule {
    /**
     * Interceptors run in the order added, so whatever LangInHeaderInterceptor changes is already
     * on the request when logging sees it; cookies go into the given CookieManager.
     */
    @JvmStatic
    fun createOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cookieManager: CookieManager
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(LangInHeaderInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .cookieJar(JavaNetCookieJar(cookieManager))
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun createCookieManager(): CookieManager =
        CookieManager().apply {
            // ACCEPT_ORIGINAL_SERVER rejects cookies whose domain does not match the host that
            // sent them.
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }

    /**
     * Adds no extra headers and no cookie jar, and keeps OkHttp's default timeouts; only logging
     * is added.
     */
    @JvmStatic
    fun createBasicOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Sales channel, then language, then logging; unlike createOkHttpClient, this client stores no
     * cookies.
     */
    @JvmStatic
    fun createSalesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(SalesChannelInHeaderInterceptor)
        .addInterceptor(LangInHeaderInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }.apply {
            // At level NONE nothing is logged, so the Timber callback receives no messages until
            // the level is raised.
            level = HttpLoggingInterceptor.Level.NONE
        }
}
