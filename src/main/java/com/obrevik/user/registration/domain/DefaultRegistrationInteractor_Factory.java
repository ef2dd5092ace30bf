/*
 * Creates DefaultRegistrationInteractor objects from three providers: the mutable user service,
 * the user account network service and the email repository. get resolves all three on each call
 * and delegates to newInstance, which builds the interactor from given objects without touching
 * the providers.
 */
package com.obrevik.user.registration.domain;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.EmailRepository;
import com.obrevik.user.network.UserAccountService;

import javax.inject.Provider;

public final class DefaultRegistrationInteractor_Factory implements Provider<DefaultRegistrationInteractor> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<UserAccountService> userAccountServiceProvider;

  private Provider<EmailRepository> emailRepositoryProvider;

  public DefaultRegistrationInteractor_Factory(Provider<MutableUserService> serviceProvider,
      Provider<UserAccountService> userAccountServiceProvider,
      Provider<EmailRepository> emailRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.userAccountServiceProvider = userAccountServiceProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  public static DefaultRegistrationInteractor newInstance(MutableUserService service,
      UserAccountService userAccountService, EmailRepository emailRepository) {
    return new DefaultRegistrationInteractor(service, userAccountService, emailRepository);
  }

  @Override
  public DefaultRegistrationInteractor get() {
    // Providers are queried left to right, so if one throws, the later ones are not resolved and
    // no interactor is created.
    return newInstance(serviceProvider.get(), userAccountServiceProvider.get(), emailRepositoryProvider.get());
  }
}
