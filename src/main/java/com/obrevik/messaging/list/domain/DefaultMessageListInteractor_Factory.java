package com.obrevik.messaging.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.messaging.network.MessagingService;

import zj.a_2;

/**
 * Builds DefaultMessageListInteractor from two held a_2 sources. get() asks both for their values
 * on every call, so no interactor is ever reused.
 */
public final class DefaultMessageListInteractor_Factory implements a_2<DefaultMessageListInteractor> {
  private final a_2<MessagingService> messagingServiceProvider;

  private final a_2<UserService> userServiceProvider;

  public DefaultMessageListInteractor_Factory(a_2<MessagingService> messagingServiceProvider,
      a_2<UserService> userServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultMessageListInteractor get() {
    return newInstance(messagingServiceProvider.get(), userServiceProvider.get());
  }

  public static DefaultMessageListInteractor_Factory create(
      a_2<MessagingService> messagingServiceProvider,
      a_2<UserService> userServiceProvider) {
    return new DefaultMessageListInteractor_Factory(messagingServiceProvider, userServiceProvider);
  }

  /**
   * Static path for callers that already hold both services. Arguments are in constructor order.
   */
  public static DefaultMessageListInteractor newInstance(MessagingService messagingService,
      UserService userService) {
    return new DefaultMessageListInteractor(messagingService, userService);
  }
}
