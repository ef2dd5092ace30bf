/*
 * Supplies a UserService from the module's no-argument provideUserService method. The factory
 * holds only the module, and get() forwards to the static proxy.
 */
package com.obrevik.messaging.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleDaggerModule_ProvideUserServiceFactory implements Provider {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideUserServiceFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideUserServiceFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideUserServiceFactory(module);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UserService proxyProvideUserService(MessagingModuleDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserService());
    }

    @Override
    public UserService get() {
        // Each call goes back to the module because the factory stores nothing, and a null from
        // provideUserService throws a NullPointerException.
        return proxyProvideUserService(module);
    }
}
