/*
 * Turns a MessageBadgeInteractor provider into MessageBadgePresenter objects. get() asks the
 * provider for an interactor and passes it to newInstance, which calls the constructor.
 */
package com.obrevik.messaging.badge.presentation;

import com.obrevik.messaging.badge.domain.MessageBadgeInteractor;

import javax.inject.Provider;

public final class MessageBadgePresenter_Factory implements Provider<MessageBadgePresenter> {
  private final Provider<MessageBadgeInteractor> interactorProvider;

  public MessageBadgePresenter_Factory(Provider<MessageBadgeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageBadgePresenter get() {
    // No caching here: every call builds a new presenter and asks interactorProvider again.
    return newInstance(interactorProvider.get());
  }

  public static MessageBadgePresenter_Factory create(
      Provider<MessageBadgeInteractor> interactorProvider) {
    return new MessageBadgePresenter_Factory(interactorProvider);
  }

  public static MessageBadgePresenter newInstance(MessageBadgeInteractor interactor) {
    return new MessageBadgePresenter(interactor);
  }
}
