package com.obrevik.messaging.badge.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.messaging.network.MessagingService;

import zj.a_2;

/**
 * Builds a DefaultMessageBadgeInteractor from two providers. It keeps no instance, so every get()
 * yields a new interactor.
 */
public final class DefaultMessageBadgeInteractor_Factory implements a_2<DefaultMessageBadgeInteractor> {
  private final a_2<MessagingService> messagingServiceProvider;

  private final a_2<UserService> userServiceProvider;

  public DefaultMessageBadgeInteractor_Factory(a_2<MessagingService> messagingServiceProvider,
      a_2<UserService> userServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultMessageBadgeInteractor get() {
    // Both providers are asked again on each call, so the new interactor gets whatever they return
    // at that moment.
    return newInstance(messagingServiceProvider.get(), userServiceProvider.get());
  }

  public static DefaultMessageBadgeInteractor_Factory create(
      a_2<MessagingService> messagingServiceProvider,
      a_2<UserService> userServiceProvider) {
    return new DefaultMessageBadgeInteractor_Factory(messagingServiceProvider, userServiceProvider);
  }

  public static DefaultMessageBadgeInteractor newInstance(MessagingService messagingService,
      UserService userService) {
    return new DefaultMessageBadgeInteractor(messagingService, userService);
  }
}
