/*
 * Supplies the card service for the coupon feature. It gets a CardServiceModule through
 * getOrCreate, using the user service, the HTTP client and the configured server base URL, then
 * returns its cardService.
 */
package com.obrevik.coupon.di

import com.obrevik.cardservice.CardServiceModule
import com.obrevik.cardservice.network.CardService
import com.obrevik.common.user.UserService
import com.obrevik.coupon.CouponModule
import okhttp3.OkHttpClient

class CardServiceDaggerModule(
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
    private val configuration: CouponModule.ModuleConfiguration
) {
    fun provideCardService(): CardService {
        // Only the serverBaseUrl field of the configuration is used here.
        val cardServiceModule = CardServiceModule.getOrCreate(userService, okHttpClient, configuration.serverBaseUrl)

        return cardServiceModule.cardService
    }
}
