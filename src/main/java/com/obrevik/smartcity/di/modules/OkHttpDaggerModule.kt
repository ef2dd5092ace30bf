package com.obrevik.smartcity.di.modules

import ao.HttpLoggingInterceptor
import eo.a_2
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import nn.JavaNetCookieJar
import okhttp3.OkHttpClient

object OkHttpDaggerModule {
    @JvmStatic
    fun createOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cookieManager: CookieManager
    ): OkHttpClient = OkHttpClient.Builder()
        .a(LangInHeaderInterceptor)
        .a(httpLoggingInterceptor)
        .cookieJar(JavaNetCookieJar(cookieManager))
        .c(30, TimeUnit.SECONDS)
        .I(30, TimeUnit.SECONDS)
        .J(30, TimeUnit.SECONDS)
        .b()

    /**
     * CookieManager() keeps cookies in memory. They last only as long as this instance, which the
     * cookie jar of createOkHttpClient wraps.
     */
    @JvmStatic
    fun createCookieManager(): CookieManager =
        CookieManager().apply {
            // ACCEPT_ORIGINAL_SERVER rejects cookies whose domain does not match the host that set
            // them.
            cookiePolicy = CookiePolicy.ACCEPT_ORIGINAL_SERVER
        }

    /**
     * Unlike the other two clients, this one has no language or sales channel interceptor and no
     * cookie jar.
     */
    @JvmStatic
    fun createBasicOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .a(httpLoggingInterceptor)
            .b()

    /**
     * Differs from createOkHttpClient by adding SalesChannelInHeaderInterceptor and having no
     * cookie jar.
     */
    @JvmStatic
    fun createSalesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .a(SalesChannelInHeaderInterceptor)
        .a(LangInHeaderInterceptor)
        .a(httpLoggingInterceptor)
        .c(30, TimeUnit.SECONDS)
        .I(30, TimeUnit.SECONDS)
        .J(30, TimeUnit.SECONDS)
        .b()

    @JvmStatic
    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { a_2.p("OkHttp").a(it) }.apply {
            c(HttpLoggingInterceptor.Level.NONE)
        }
}
