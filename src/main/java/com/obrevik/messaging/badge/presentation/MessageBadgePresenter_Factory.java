package com.obrevik.messaging.badge.presentation;

import com.obrevik.messaging.badge.domain.MessageBadgeInteractor;

import zj.a_2;

/**
 * Supplies MessageBadgePresenter instances and keeps nothing between calls.
 */
public final class MessageBadgePresenter_Factory implements a_2<MessageBadgePresenter> {
  private final a_2<MessageBadgeInteractor> interactorProvider;

  public MessageBadgePresenter_Factory(a_2<MessageBadgeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageBadgePresenter get() {
    // Each call builds a new presenter around whatever interactorProvider returns right then.
    return newInstance(interactorProvider.get());
  }

  public static MessageBadgePresenter_Factory create(
      a_2<MessageBadgeInteractor> interactorProvider) {
    return new MessageBadgePresenter_Factory(interactorProvider);
  }

  public static MessageBadgePresenter newInstance(MessageBadgeInteractor interactor) {
    return new MessageBadgePresenter(interactor);
  }
}
