/*
 * Provides the push module's backend URL as a singleton.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.push.PushModule

@Keep
internal object PushModuleConfiguration : PushModule.ModuleConfiguration {
    /**
     * A getter, so backendBaseUrl runs on every read.
     */
    override val serverBaseUrl: String get() = backendBaseUrl("https://smartcity.example/api/v1/")
}
