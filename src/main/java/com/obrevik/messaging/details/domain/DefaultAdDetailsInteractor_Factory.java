/*
 * Builds DefaultAdDetailsInteractor objects from a MessagingService provider and a UserService
 * provider. get() takes one value from each provider and hands both to newInstance, which calls
 * the constructor; create() only wraps the providers. Nothing is cached here, so every get()
 * yields a new interactor unless a caching wrapper sits in front of this factory.
 */
package com.obrevik.messaging.details.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.messaging.network.MessagingService;

import javax.inject.Provider;

public final class DefaultAdDetailsInteractor_Factory implements Provider<DefaultAdDetailsInteractor> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultAdDetailsInteractor_Factory(Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultAdDetailsInteractor get() {
    // The messaging service is requested before the user service, following Java's left-to-right
    // argument evaluation and the constructor's parameter order.
    return newInstance(messagingServiceProvider.get(), userServiceProvider.get());
  }

  public static DefaultAdDetailsInteractor_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new DefaultAdDetailsInteractor_Factory(messagingServiceProvider, userServiceProvider);
  }

  public static DefaultAdDetailsInteractor newInstance(MessagingService messagingService,
      UserService userService) {
    return new DefaultAdDetailsInteractor(messagingService, userService);
  }
}
