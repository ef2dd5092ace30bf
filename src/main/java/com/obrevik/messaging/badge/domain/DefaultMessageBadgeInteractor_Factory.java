/*
 * Builds DefaultMessageBadgeInteractor objects from a MessagingService provider and a UserService
 * provider. get() takes a fresh value from each provider and hands both to newInstance, which
 * calls the constructor. create() only wraps the two providers. Nothing is cached here, so each
 * get() returns a new interactor unless the caller wraps this factory in a caching provider.
 */
package com.obrevik.messaging.badge.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.messaging.network.MessagingService;

import javax.inject.Provider;

public final class DefaultMessageBadgeInteractor_Factory implements Provider<DefaultMessageBadgeInteractor> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultMessageBadgeInteractor_Factory(Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultMessageBadgeInteractor get() {
    // Arguments are evaluated left to right, so the messaging service is requested before the user
    // service, matching the constructor's parameter order.
    return newInstance(messagingServiceProvider.get(), userServiceProvider.get());
  }

  public static DefaultMessageBadgeInteractor_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new DefaultMessageBadgeInteractor_Factory(messagingServiceProvider, userServiceProvider);
  }

  public static DefaultMessageBadgeInteractor newInstance(MessagingService messagingService,
      UserService userService) {
    return new DefaultMessageBadgeInteractor(messagingService, userService);
  }
}
