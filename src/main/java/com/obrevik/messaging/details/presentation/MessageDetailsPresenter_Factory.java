/*
 * Builds MessageDetailsPresenter objects from two providers, one for the details interactor and
 * one for the user-module navigator. get() takes a value from each and passes both to newInstance,
 * which calls the constructor. create() just stores the providers. The factory keeps no state
 * beyond them, so each get() yields a new presenter and asks both providers again.
 */
package com.obrevik.messaging.details.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.messaging.details.domain.MessageDetailsInteractor;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory implements Provider<MessageDetailsPresenter> {
  private final Provider<MessageDetailsInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> navigatorProvider;

  public MessageDetailsPresenter_Factory(Provider<MessageDetailsInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // Whether these two calls return shared or fresh objects depends on the providers passed in,
    // not on this factory.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static MessageDetailsPresenter_Factory create(
      Provider<MessageDetailsInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider) {
    return new MessageDetailsPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static MessageDetailsPresenter newInstance(MessageDetailsInteractor interactor,
      UserModuleNavigator navigator) {
    return new MessageDetailsPresenter(interactor, navigator);
  }
}
