/*
 * Supplies DefaultMessageListInteractor objects to an injector. The factory is built through
 * create or its constructor with a MessagingService source and a UserService source. get() pulls
 * one value from each, in that order, and hands them to newInstance, which calls the interactor
 * constructor.
 */
package com.obrevik.messaging.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.messaging.network.MessagingService;

import javax.inject.Provider;

/**
 * Builds DefaultMessageListInteractor from two held Provider sources. get() asks both for their values
 * on every call, so no interactor is ever reused.
 */
public final class DefaultMessageListInteractor_Factory implements Provider<DefaultMessageListInteractor> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultMessageListInteractor_Factory(Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultMessageListInteractor get() {
    return newInstance(messagingServiceProvider.get(), userServiceProvider.get());
  }

  public static DefaultMessageListInteractor_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new DefaultMessageListInteractor_Factory(messagingServiceProvider, userServiceProvider);
  }

  /**
   * Single construction path shared by get() and by callers that already hold plain instances, so
   * a change to the interactor's constructor arguments is made here and in get().
   */
  public static DefaultMessageListInteractor newInstance(MessagingService messagingService,
      UserService userService) {
    return new DefaultMessageListInteractor(messagingService, userService);
  }
}
