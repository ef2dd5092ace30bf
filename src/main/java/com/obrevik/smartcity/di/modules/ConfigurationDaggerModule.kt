/*
 * Wraps a DynamicMenuModule.ModuleConfiguration so it can be given to the component builder.
 */
package com.obrevik.smartcity.di.modules

class ConfigurationDaggerModule(
    val configuration: DynamicMenuModule.ModuleConfiguration
)
