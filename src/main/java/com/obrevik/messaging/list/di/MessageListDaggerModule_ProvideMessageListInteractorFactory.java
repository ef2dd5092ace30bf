/*
 * Supplies a MessageListInteractor by passing a DefaultMessageListInteractor to the static
 * MessageListDaggerModule.provideInteractor method. Unlike the messaging factories, it holds no
 * module instance, only the provider of the concrete interactor; get() resolves that provider and
 * forwards to the static proxy.
 */
package com.obrevik.messaging.list.di;

import com.obrevik.messaging.list.domain.DefaultMessageListInteractor;
import com.obrevik.messaging.list.domain.MessageListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListDaggerModule_ProvideMessageListInteractorFactory implements Provider {
    /**
     * The only state: it is called once per get(), and no result is stored.
     */
    private final Provider<DefaultMessageListInteractor> interactorProvider;

    public MessageListDaggerModule_ProvideMessageListInteractorFactory(Provider<DefaultMessageListInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MessageListDaggerModule_ProvideMessageListInteractorFactory create(Provider<DefaultMessageListInteractor> interactorProvider) {
        return new MessageListDaggerModule_ProvideMessageListInteractorFactory(interactorProvider);
    }

    /**
     * Takes the DefaultMessageListInteractor directly. The result passes through Preconditions.checkNotNullFromProvides before it
     * is returned as a MessageListInteractor.
     */
    public static MessageListInteractor proxyProvideMessageListInteractor(DefaultMessageListInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(MessageListDaggerModule.provideInteractor(interactor));
    }

    @Override
    public MessageListInteractor get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
        // instead of handing null to the caller.
        return proxyProvideMessageListInteractor(interactorProvider.get());
    }
}
