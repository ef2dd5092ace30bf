/*
 * Supplies the MessagingModule object from the module's no-argument provideMessagingModule method,
 * with no other dependencies; get() simply forwards to the static proxy.
 */
package com.obrevik.messaging.di;

import com.obrevik.messaging.MessagingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleDaggerModule_ProvideMessagingModuleFactory implements Provider {
    private MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideMessagingModuleFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MessagingModule proxyProvideMessagingModule(MessagingModuleDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingModule());
    }

    @Override
    public MessagingModule get() {
        // No result is stored, so each call asks the module again, and a null return ends in a
        // NullPointerException from the check.
        return proxyProvideMessagingModule(module);
    }
}
