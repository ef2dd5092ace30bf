/*
 * Adapts SuperShopConfigDaggerModule's provideConfig() to the Provider interface, offering both an
 * instance get() and a static call that needs no factory object.
 */
package com.obrevik.supershop.di;

import com.obrevik.supershop.SuperShopModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShopConfigDaggerModule_ProvideConfigFactory implements Provider {
    private SuperShopConfigDaggerModule module;

    public SuperShopConfigDaggerModule_ProvideConfigFactory(SuperShopConfigDaggerModule module) {
        this.module = module;
    }

    public static SuperShopConfigDaggerModule_ProvideConfigFactory create(
            SuperShopConfigDaggerModule module) {
        return new SuperShopConfigDaggerModule_ProvideConfigFactory(module);
    }

    public static SuperShopModule.ModuleConfiguration provideConfig(
            SuperShopConfigDaggerModule instance) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // configuration.
        return Preconditions.checkNotNullFromProvides(instance.provideConfig());
    }

    @Override
    public SuperShopModule.ModuleConfiguration get() {
        // Asks the module again on every call; nothing is cached here.
        return provideConfig(module);
    }
}
