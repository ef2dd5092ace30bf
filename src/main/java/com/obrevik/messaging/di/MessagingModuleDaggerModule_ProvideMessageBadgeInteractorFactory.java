/*
 * Supplies a MessageBadgeInteractor by handing a DefaultMessageBadgeInteractor to the module's
 * provideMessageBadgeInteractor method. get() pulls the concrete interactor from the injected
 * provider, then delegates to the static proxy, which makes the module call and the null check.
 * The constructor and the static create build the same factory.
 */
package com.obrevik.messaging.di;

import com.obrevik.messaging.badge.domain.DefaultMessageBadgeInteractor;
import com.obrevik.messaging.badge.domain.MessageBadgeInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory implements Provider {
    private final MessagingModuleDaggerModule module;

    /**
     * Asked afresh on every get(); this factory keeps no copy of the interactor or of the result.
     */
    private final Provider<DefaultMessageBadgeInteractor> interactorProvider;

    public MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory(MessagingModuleDaggerModule module, Provider<DefaultMessageBadgeInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory create(MessagingModuleDaggerModule module, Provider<DefaultMessageBadgeInteractor> interactorProvider) {
        return new MessagingModuleDaggerModule_ProvideMessageBadgeInteractorFactory(module, interactorProvider);
    }

    /**
     * Static form for callers that already hold both instances. The module's result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MessageBadgeInteractor proxyProvideMessageBadgeInteractor(MessagingModuleDaggerModule instance, DefaultMessageBadgeInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessageBadgeInteractor(interactor));
    }

    @Override
    public MessageBadgeInteractor get() {
        // The provider runs before the module method, so a failure while building the concrete
        // interactor surfaces here, ahead of the null check.
        return proxyProvideMessageBadgeInteractor(module, interactorProvider.get());
    }
}
