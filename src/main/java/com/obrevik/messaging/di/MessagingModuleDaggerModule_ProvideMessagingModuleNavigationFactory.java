package com.obrevik.messaging.di;

import com.obrevik.common.navigation.MessagingModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the module's MessagingModuleNavigator. Nothing is cached here, so every get() reads the
 * module again.
 */
public final class MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory implements a_2 {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideMessagingModuleNavigationFactory(module);
    }

    /**
     * Static form for callers that already hold the module instance. The result passes through
     * b_2.c.
     */
    public static MessagingModuleNavigator proxyProvideMessagingModuleNavigation(MessagingModuleDaggerModule instance) {
        return b_2.c(instance.getMessagingModuleNavigator());
    }

    @Override
    public MessagingModuleNavigator get() {
        return proxyProvideMessagingModuleNavigation(module);
    }
}
