/*
 * Supplies a MessagingModuleNavigator from the module's provideMessagingModuleNavigator method,
 * taking no other dependencies. The factory is built from the module alone, through the
 * constructor or create, and get() forwards to the static proxy that makes the call and the null
 * check.
 */
package com.obrevik.messaging.di;

import com.obrevik.common.navigation.MessagingModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory implements Provider {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory(module);
    }

    /**
     * Static form for callers that already hold the module instance. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static MessagingModuleNavigator proxyProvideMessagingModuleNavigation(MessagingModuleDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingModuleNavigator());
    }

    @Override
    public MessagingModuleNavigator get() {
        // Each call reaches the module again because nothing is cached here, and a null from the
        // module raises a NullPointerException.
        return proxyProvideMessagingModuleNavigation(module);
    }
}
