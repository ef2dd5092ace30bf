package com.obrevik.messaging.di;

import com.obrevik.messaging.badge.domain.DefaultMessageBadgeInteractor;
import com.obrevik.messaging.badge.domain.MessageBadgeInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Supplies a MessageBadgeInteractor by passing a DefaultMessageBadgeInteractor to the module.
 * Nothing is cached here, so each get() asks the provider and the module again.
 */
public final class MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory implements a_2 {
    private final MessagingModuleDaggerModule module;

    private final a_2<DefaultMessageBadgeInteractor> interactorProvider;

    public MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory(MessagingModuleDaggerModule module, a_2<DefaultMessageBadgeInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory create(MessagingModuleDaggerModule module, a_2<DefaultMessageBadgeInteractor> interactorProvider) {
        return new MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory(module, interactorProvider);
    }

    /**
     * Static form for callers that already hold both instances. The module's result passes through
     * b_2.c before it is returned.
     */
    public static MessageBadgeInteractor proxyProvideMessageBadgeInteractor(MessagingModuleDaggerModule instance, DefaultMessageBadgeInteractor interactor) {
        return b_2.c(instance.provideMessageBadgeInteractor(interactor));
    }

    @Override
    public MessageBadgeInteractor get() {
        return proxyProvideMessageBadgeInteractor(module, interactorProvider.get());
    }
}
