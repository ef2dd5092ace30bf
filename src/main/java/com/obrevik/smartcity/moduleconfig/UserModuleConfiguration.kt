/*
 * Gives the user module its fixed settings as one singleton: client credentials, Hungarian locale
 * and default language, production mode with logging and analytics switched on, and the app
 * version.
 */
package com.obrevik.smartcity.moduleconfig

import com.obrevik.user.UserModule

object UserModuleConfiguration : UserModule.ModuleConfiguration {

    override val clientSecret = "57|64|111|69|129|90|93|146|101|115|122|127|182|136|150|205|164|169|171|190|189|246|202|206|267|272|283|241|249|252|266|265|276|286|335|344"
    override val encodedValue = "57|64|67|73|85|136|91|101|101|160|118|132|136|136|150|159|165|172|171|231|196|196|254|206|266|229|232|244|249|303|259|269|325|329|292|295"
    override val clientId = "YOUR_CLIENT_ID"
    override val uri: String? = null
    /**
     * Both base URLs are getters, so backendBaseUrl is called again on every read instead of once.
     */
    override val serverBaseUrl: String get() = backendBaseUrl("https://backend.example/api/")
    override val authUri: String get() = backendBaseUrl("https://login.example/")

    override val locale = "hu"
    override val isProduction = true
    override val defaultLanguage = "hu"
    override val isLoggingEnabled = true
    override val isAnalyticsEnabled = true
    // The same version the manifest names (android:versionName).
    override val appVersion = "1.0"
    override val privacyUrl: String? = null
}
