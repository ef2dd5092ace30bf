package com.obrevik.messaging.list.presentation;

import com.obrevik.common.domain.BadgeService;
import com.obrevik.common.navigation.MessagingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.messaging.MessagingModule;
import com.obrevik.messaging.list.domain.MessageListInteractor;

import zj.a_2;

/**
 * Builds MessageListPresenter from five held a_2 sources. Each get() pulls all five values again
 * and returns a new presenter, never a cached one.
 */
public final class MessageListPresenter_Factory implements a_2<MessageListPresenter> {
  private final a_2<MessageListInteractor> interactorProvider;

  private final a_2<MessagingModule.ModuleConfiguration> configurationProvider;

  private final a_2<BadgeService> badgeServiceProvider;

  private final a_2<MessagingModuleNavigator> messagingNavigatorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  public MessageListPresenter_Factory(a_2<MessageListInteractor> interactorProvider,
      a_2<MessagingModule.ModuleConfiguration> configurationProvider,
      a_2<BadgeService> badgeServiceProvider,
      a_2<MessagingModuleNavigator> messagingNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.configurationProvider = configurationProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Values are passed in constructor order: interactor, configuration, badge service, messaging
    // navigator, user navigator. Every parameter has a distinct type, so a reordering here fails
    // to compile.
    return newInstance(interactorProvider.get(), configurationProvider.get(), badgeServiceProvider.get(), messagingNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static MessageListPresenter_Factory create(
      a_2<MessageListInteractor> interactorProvider,
      a_2<MessagingModule.ModuleConfiguration> configurationProvider,
      a_2<BadgeService> badgeServiceProvider,
      a_2<MessagingModuleNavigator> messagingNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    return new MessageListPresenter_Factory(interactorProvider, configurationProvider, badgeServiceProvider, messagingNavigatorProvider, userNavigatorProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies, skipping the a_2 sources
   * entirely.
   */
  public static MessageListPresenter newInstance(MessageListInteractor interactor,
      MessagingModule.ModuleConfiguration configuration, BadgeService badgeService,
      MessagingModuleNavigator messagingNavigator, UserModuleNavigator userNavigator) {
    return new MessageListPresenter(interactor, configuration, badgeService, messagingNavigator, userNavigator);
  }
}
