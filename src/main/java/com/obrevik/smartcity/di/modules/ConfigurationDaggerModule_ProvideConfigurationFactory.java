/*
 * Hands out the DynamicMenuModule.ModuleConfiguration held by a ConfigurationDaggerModule, reading
 * it again on each get() and refusing null.
 */
package com.obrevik.smartcity.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideConfigurationFactory implements Provider<DynamicMenuModule.ModuleConfiguration> {

    private ConfigurationDaggerModule configurationModule;

    public ConfigurationDaggerModule_ProvideConfigurationFactory(ConfigurationDaggerModule configurationModule) {
        this.configurationModule = configurationModule;
    }

    @Override
    public DynamicMenuModule.ModuleConfiguration get() {
        return provideConfiguration(configurationModule);
    }

    /**
     * Static so a caller holding the module can fetch the configuration without a factory; a null
     * from getConfiguration() ends in NullPointerException.
     */
    public static DynamicMenuModule.ModuleConfiguration provideConfiguration(ConfigurationDaggerModule configurationModule){
        return Preconditions.checkNotNull(configurationModule.getConfiguration());
    }
}
