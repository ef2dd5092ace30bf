/*
 * Carries the billing module's configuration into the dependency graph as a plain holder.
 */
package com.obrevik.billing.di

import com.obrevik.billing.BillingModule

class BillingConfigDaggerModule(
    val configuration: BillingModule.ModuleConfiguration
)
