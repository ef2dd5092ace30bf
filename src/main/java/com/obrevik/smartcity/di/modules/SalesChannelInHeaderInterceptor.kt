package com.obrevik.smartcity.di.modules

import nn.Interceptor
import nn.Response

object SalesChannelInHeaderInterceptor : Interceptor {
    /**
     * The X-Sales-Channel value is the constant WEB, and nothing per request changes it.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().h().a("X-Sales-Channel", "WEB").b())
}
