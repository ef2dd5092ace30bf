/*
 * Builds ForgottenPasswordPresenter objects from four javax.inject.Provider sources. The
 * constructor only stores the providers. get() pulls one value from each provider and passes them
 * to the static newInstance, which calls the presenter constructor. newInstance can also be called
 * directly with values the caller already holds.
 */
package com.obrevik.user.forgottenpassword.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.EmailRepository;

import javax.inject.Provider;

public final class ForgottenPasswordPresenter_Factory implements Provider<ForgottenPasswordPresenter> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<EmailRepository> repositoryProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  public ForgottenPasswordPresenter_Factory(Provider<MutableUserService> serviceProvider,
      Provider<EmailRepository> repositoryProvider, Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
  }

  /**
   * Each call asks all four providers again, left to right, and returns a new presenter. A null
   * provider fails here with NullPointerException rather than when the factory is built.
   */
  @Override
  public ForgottenPasswordPresenter get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  public static ForgottenPasswordPresenter newInstance(MutableUserService service,
      EmailRepository repository, UserModuleNavigator navigator,
      TabbedFrameModuleNavigator tabbedNavigator) {
    return new ForgottenPasswordPresenter(service, repository, navigator, tabbedNavigator);
  }
}
