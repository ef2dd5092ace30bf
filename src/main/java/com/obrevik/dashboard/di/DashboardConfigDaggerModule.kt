/*
 * Carries the dashboard module configuration as a single exposed value.
 */
package com.obrevik.dashboard.di

import com.obrevik.dashboard.DashboardModule

internal class DashboardConfigDaggerModule(
  val configuration: DashboardModule.ModuleConfiguration
)
