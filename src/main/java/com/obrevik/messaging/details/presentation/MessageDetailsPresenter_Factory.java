package com.obrevik.messaging.details.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.messaging.details.domain.MessageDetailsInteractor;

import zj.a_2;

/**
 * Supplies MessageDetailsPresenter built from an interactor and a UserModuleNavigator. The factory
 * itself keeps no presenter.
 */
public final class MessageDetailsPresenter_Factory implements a_2<MessageDetailsPresenter> {
  private final a_2<MessageDetailsInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> navigatorProvider;

  public MessageDetailsPresenter_Factory(a_2<MessageDetailsInteractor> interactorProvider,
      a_2<UserModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // Both dependencies are requested on every call: the interactor first, then the navigator,
    // matching the constructor's argument order.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static MessageDetailsPresenter_Factory create(
      a_2<MessageDetailsInteractor> interactorProvider,
      a_2<UserModuleNavigator> navigatorProvider) {
    return new MessageDetailsPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static MessageDetailsPresenter newInstance(MessageDetailsInteractor interactor,
      UserModuleNavigator navigator) {
    return new MessageDetailsPresenter(interactor, navigator);
  }
}
