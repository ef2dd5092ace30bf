/*
 * Wraps SuperShopModuleDaggerModule's provideContext() as a Provider; the root component wraps it
 * in DoubleCheck, so the module is asked once per component.
 */
package com.obrevik.supershop.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShopModuleDaggerModule_ProvideContextFactory implements Provider {
    private final SuperShopModuleDaggerModule module;

    public SuperShopModuleDaggerModule_ProvideContextFactory(SuperShopModuleDaggerModule module) {
        this.module = module;
    }

    public static SuperShopModuleDaggerModule_ProvideContextFactory create(
            SuperShopModuleDaggerModule module) {
        return new SuperShopModuleDaggerModule_ProvideContextFactory(module);
    }

    public static Context provideContext(SuperShopModuleDaggerModule instance) {
        // A null Context from the module fails here with a NullPointerException instead of
        // reaching the repositories.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
