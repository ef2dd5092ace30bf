/*
 * Builds DefaultActivateUserInteractor objects: get pulls a UserAccountService and an
 * EmailRepository from its two providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.obrevik.user.activation.domain;

import com.obrevik.user.domain.EmailRepository;
import com.obrevik.user.network.UserAccountService;

import javax.inject.Provider;

public final class DefaultActivateUserInteractor_Factory implements Provider<DefaultActivateUserInteractor> {

    private Provider<UserAccountService> serviceProvider;
    private Provider<EmailRepository> repositoryProvider;

    public DefaultActivateUserInteractor_Factory(Provider<UserAccountService> serviceProvider,
            Provider<EmailRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DefaultActivateUserInteractor get() {
        // The service is fetched before the repository, and each call constructs a new interactor
        // rather than reusing one.
        return DefaultActivateUserInteractor_Factory.newInstance(serviceProvider.get(), repositoryProvider.get());
    }

    public static DefaultActivateUserInteractor newInstance(UserAccountService service, EmailRepository repository) {
        return new DefaultActivateUserInteractor(service, repository);
    }

}
