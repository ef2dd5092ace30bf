/*
 * Produces ResetPasswordPresenter instances from providers of the mutable user service, the user
 * module navigator and the email repository. get resolves each provider once per call and passes
 * the results, in constructor order, to newInstance.
 */
package com.obrevik.user.resetpassword.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.EmailRepository;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Provider<ResetPasswordPresenter> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<EmailRepository> repositoryProvider;

  public ResetPasswordPresenter_Factory(Provider<MutableUserService> serviceProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<EmailRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ResetPasswordPresenter newInstance(MutableUserService service,
      UserModuleNavigator navigator, EmailRepository repository) {
    // Callers that already hold the three dependencies can build a presenter here without any
    // providers.
    return new ResetPasswordPresenter(service, navigator, repository);
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(serviceProvider.get(), navigatorProvider.get(), repositoryProvider.get());
  }
}
