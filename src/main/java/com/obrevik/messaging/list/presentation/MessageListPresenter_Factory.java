/*
 * Supplies MessageListPresenter objects. The factory keeps five Provider sources, set once in its
 * constructor; get() reads each of them and passes the values to newInstance, which calls the
 * presenter constructor with them unchanged.
 */
package com.obrevik.messaging.list.presentation;

import com.obrevik.common.domain.BadgeService;
import com.obrevik.common.navigation.MessagingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.messaging.MessagingModule;
import com.obrevik.messaging.list.domain.MessageListInteractor;

import javax.inject.Provider;

/**
 * Builds MessageListPresenter from five held Provider sources. Each get() pulls all five values again
 * and returns a new presenter, never a cached one.
 */
public final class MessageListPresenter_Factory implements Provider<MessageListPresenter> {
  private final Provider<MessageListInteractor> interactorProvider;

  /**
   * ModuleConfiguration is a type nested in MessagingModule; each presenter receives whatever
   * configuration value this Provider returns at that get() call.
   */
  private final Provider<MessagingModule.ModuleConfiguration> configurationProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  private final Provider<MessagingModuleNavigator> messagingNavigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public MessageListPresenter_Factory(Provider<MessageListInteractor> interactorProvider,
      Provider<MessagingModule.ModuleConfiguration> configurationProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<MessagingModuleNavigator> messagingNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.configurationProvider = configurationProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Each Provider's get() runs once per call, in the order of newInstance's parameters, so a
    // provider that creates new objects yields fresh ones for every presenter.
    return newInstance(interactorProvider.get(), configurationProvider.get(), badgeServiceProvider.get(), messagingNavigatorProvider.get(), userNavigatorProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it stores the five sources without
   * reading them, so no dependency is produced until get().
   */
  public static MessageListPresenter_Factory create(
      Provider<MessageListInteractor> interactorProvider,
      Provider<MessagingModule.ModuleConfiguration> configurationProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<MessagingModuleNavigator> messagingNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new MessageListPresenter_Factory(interactorProvider, configurationProvider, badgeServiceProvider, messagingNavigatorProvider, userNavigatorProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies, skipping the Provider sources
   * entirely.
   */
  public static MessageListPresenter newInstance(MessageListInteractor interactor,
      MessagingModule.ModuleConfiguration configuration, BadgeService badgeService,
      MessagingModuleNavigator messagingNavigator, UserModuleNavigator userNavigator) {
    return new MessageListPresenter(interactor, configuration, badgeService, messagingNavigator, userNavigator);
  }
}
