package com.obrevik.messaging.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the module's UserModuleNavigator. No value is kept, so each get() goes back to the
 * module.
 */
public final class MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory implements a_2 {
    private final MessagingModuleDaggerModule module;

    public MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory(MessagingModuleDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory create(MessagingModuleDaggerModule module) {
        return new MessagingModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
    }

    /**
     * Static entry for callers holding the module. The result passes through b_2.c.
     */
    public static UserModuleNavigator proxyProvideUserModuleNavigation(MessagingModuleDaggerModule instance) {
        return b_2.c(instance.getUserModuleNavigator());
    }

    @Override
    public UserModuleNavigator get() {
        return proxyProvideUserModuleNavigation(module);
    }
}
