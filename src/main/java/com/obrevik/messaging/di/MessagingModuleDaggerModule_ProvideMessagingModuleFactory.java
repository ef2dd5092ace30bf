package com.obrevik.messaging.di;

import com.obrevik.messaging.MessagingModule;

import ui.b_2;

import zj.a_2;

public final class MessagingModuleDaggerModule_ProvideMessagingModuleFactory implements a_2 {
    private MessagingModuleDaggerModule module;

    /**
     * The module's result passes through b_2.c before it is returned.
     */
    public static MessagingModule proxyProvideMessagingModule(MessagingModuleDaggerModule instance) {
        return b_2.c(instance.getMessagingModule());
    }

    @Override
    public MessagingModule get() {
        return proxyProvideMessagingModule(module);
    }
}
