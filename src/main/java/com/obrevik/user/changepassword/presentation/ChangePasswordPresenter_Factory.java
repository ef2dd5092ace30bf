/*
 * Creates ChangePasswordPresenter objects: get fetches a CredentialsInteractor, a
 * MutableUserService and a UserModuleNavigator from three providers and forwards them to
 * newInstance, which calls the presenter constructor in that same order.
 */
package com.obrevik.user.changepassword.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.changepassword.domain.CredentialsInteractor;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Provider<ChangePasswordPresenter> {

    private Provider<CredentialsInteractor> interactorProvider;
    private Provider<MutableUserService> serviceProvider;
    private Provider<UserModuleNavigator> navigatorProvider;

    public ChangePasswordPresenter_Factory(Provider<CredentialsInteractor> interactorProvider,
            Provider<MutableUserService> serviceProvider,
            Provider<UserModuleNavigator> navigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.serviceProvider = serviceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // A new presenter is built on every call, and the providers are asked in constructor
        // parameter order.
        return ChangePasswordPresenter_Factory.newInstance(interactorProvider.get(), serviceProvider.get(), navigatorProvider.get());
    }

    /**
     * Static so that a caller holding the three values can build a presenter without a factory.
     */
    public static ChangePasswordPresenter newInstance(CredentialsInteractor interactor, MutableUserService service,
            UserModuleNavigator navigator) {
        return new ChangePasswordPresenter(interactor, service, navigator);
    }

}
