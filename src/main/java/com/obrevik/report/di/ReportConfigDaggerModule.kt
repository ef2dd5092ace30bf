/*
 * Exposes the configuration passed at construction as a graph binding.
 */
package com.obrevik.report.di

import com.obrevik.report.ReportModule
import dagger.Module
import dagger.Provides

@Module
internal class ReportConfigDaggerModule(@get:Provides val configuration: ReportModule.ModuleConfiguration)
