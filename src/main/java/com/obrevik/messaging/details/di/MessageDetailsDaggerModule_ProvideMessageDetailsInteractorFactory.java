package com.obrevik.messaging.details.di;

import com.obrevik.messaging.details.domain.DefaultAdDetailsInteractor;
import com.obrevik.messaging.details.domain.MessageDetailsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes a DefaultAdDetailsInteractor under the MessageDetailsInteractor type through
 * MessageDetailsDaggerModule.provideMessageDetailsInteractor.
 */
public final class MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory implements a_2<MessageDetailsInteractor> {
  private final a_2<DefaultAdDetailsInteractor> interactorProvider;

  public MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory(
      a_2<DefaultAdDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDetailsInteractor get() {
    return newInstance(interactorProvider.get());
  }

  public static MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory create(
      a_2<DefaultAdDetailsInteractor> interactorProvider) {
    return new MessageDetailsDaggerModule_ProvideMessageDetailsInteractorFactory(interactorProvider);
  }

  public static MessageDetailsInteractor newInstance(DefaultAdDetailsInteractor interactor) {
    // The module method's result passes through b_2.c before it is returned. Each call asks
    // interactorProvider again.
    return b_2.c(MessageDetailsDaggerModule.provideMessageDetailsInteractor(interactor));
  }
}
