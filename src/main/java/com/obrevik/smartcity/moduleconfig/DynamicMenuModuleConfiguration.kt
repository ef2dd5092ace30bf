/*
 * Keeps the dynamic menu module's backend root private and exposes it only through apiBaseUrl,
 * which backendBaseUrl recomputes on each read.
 */
package com.obrevik.smartcity.moduleconfig

import com.obrevik.smartcity.di.modules.DynamicMenuModule

/**
 * Configuration of the dynamic menu module.
 */
object DynamicMenuModuleConfiguration : DynamicMenuModule.ModuleConfiguration {

  private val serverBaseUrl = "https://backend.example/api/"

  val apiBaseUrl: String
    get() = backendBaseUrl(serverBaseUrl)
}
