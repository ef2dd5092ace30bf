/*
 * Singleton that gives the shop module its API host, API key and loyalty partner name.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.supershop.SuperShopModule

@Keep
internal object SuperShopModuleConfiguration : SuperShopModule.ModuleConfiguration {
    /**
     * Recomputed through backendBaseUrl on each read, while the other two values are stored once.
     */
    override val serverBaseUrl: String get() = backendBaseUrl("https://api.supershop.hu/")
    override val apiKey: String = "YOUR_API_KEY"
    override val loyaltyTokenPartnerName: String = "PARTNER"
}
