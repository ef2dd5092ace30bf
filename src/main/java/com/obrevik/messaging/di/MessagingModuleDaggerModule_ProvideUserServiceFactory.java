package com.obrevik.messaging.di;

import com.obrevik.common.user.UserService;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the module's UserService. Every get() calls the module again.
 */
public final class MessagingModuleDaggerModule_ProvideUserServiceFactory implements a_2 {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideUserServiceFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideUserServiceFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideUserServiceFactory(module);
    }

    /**
     * The module's result passes through b_2.c before it is returned.
     */
    public static UserService proxyProvideUserService(MessagingModuleDaggerModule instance) {
        return b_2.c(instance.getUserService());
    }

    @Override
    public UserService get() {
        return proxyProvideUserService(module);
    }
}
