/*
 * Turns the billing module on through a file-private flag and gives it a backend base URL and a
 * default country.
 */
package com.obrevik.smartcity.moduleconfig

import com.obrevik.billing.BillingModule

/**
 * File-private constant that isEnabled returns.
 */
private val billingEnabled = true

class BillingModuleConfiguration : BillingModule.ModuleConfiguration {

  override fun isEnabled() = billingEnabled
  override val serverBaseUrl = backendBaseUrl("https://backend.example/api/v2/")

  override val defaultCountry = "hu"
}
