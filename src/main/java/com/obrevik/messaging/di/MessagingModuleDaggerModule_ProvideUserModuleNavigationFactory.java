/*
 * Supplies a UserModuleNavigator from the module's provideUserModuleNavigator method, needing only
 * the module. It is built through the constructor or create, and get() forwards to the static
 * proxy, which makes the call and checks for null.
 */
package com.obrevik.messaging.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory implements Provider {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
    }

    /**
     * Static entry for callers holding the module. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static UserModuleNavigator proxyProvideUserModuleNavigation(MessagingModuleDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserModuleNavigator());
    }

    @Override
    public UserModuleNavigator get() {
        // Nothing is cached, so every call invokes the module again; a null result raises a
        // NullPointerException.
        return proxyProvideUserModuleNavigation(module);
    }
}
