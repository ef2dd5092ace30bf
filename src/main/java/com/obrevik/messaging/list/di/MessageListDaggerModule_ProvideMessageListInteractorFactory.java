package com.obrevik.messaging.list.di;

import com.obrevik.messaging.list.domain.DefaultMessageListInteractor;
import com.obrevik.messaging.list.domain.MessageListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Holds no module instance because MessageListDaggerModule.provideInteractor is called statically.
 */
public final class MessageListDaggerModule_ProvideMessageListInteractorFactory implements a_2 {
    private final a_2<DefaultMessageListInteractor> interactorProvider;

    public MessageListDaggerModule_ProvideMessageListInteractorFactory(a_2<DefaultMessageListInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MessageListDaggerModule_ProvideMessageListInteractorFactory create(a_2<DefaultMessageListInteractor> interactorProvider) {
        return new MessageListDaggerModule_ProvideMessageListInteractorFactory(interactorProvider);
    }

    /**
     * Takes the DefaultMessageListInteractor directly. The result passes through b_2.c before it
     * is returned as a MessageListInteractor.
     */
    public static MessageListInteractor proxyProvideMessageListInteractor(DefaultMessageListInteractor interactor) {
        return b_2.c(MessageListDaggerModule.provideInteractor(interactor));
    }

    @Override
    public MessageListInteractor get() {
        return proxyProvideMessageListInteractor(interactorProvider.get());
    }
}
