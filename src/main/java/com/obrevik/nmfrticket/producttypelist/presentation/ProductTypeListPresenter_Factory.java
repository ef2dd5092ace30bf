/*
 * Produces ProductTypeListPresenter instances from an interactor, a user-module navigator, the
 * module's internal navigator and an Android Context. Four providers are captured when the factory
 * is built and read only in get, which then delegates to newInstance. newInstance is the one place
 * here that calls the presenter constructor, so get and direct callers share a single construction
 * path.
 */
package com.obrevik.nmfrticket.producttypelist.presentation;

import android.content.Context;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor;

import javax.inject.Provider;

public final class ProductTypeListPresenter_Factory implements Provider<ProductTypeListPresenter> {
    private final Provider<ProductTypeListInteractor> interactorProvider;

    private final Provider<UserModuleNavigator> userNavigatorProvider;

    private final Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider;

    /**
     * The Context arrives through a Provider like the other dependencies, so which Context the
     * presenter receives is decided by that binding, not by this class.
     */
    private final Provider<Context> contextProvider;

    public ProductTypeListPresenter_Factory(Provider<ProductTypeListInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider, Provider<Context> contextProvider) {
        this.interactorProvider = interactorProvider;
        this.userNavigatorProvider = userNavigatorProvider;
        this.internalNavigatorProvider = internalNavigatorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Every call yields a new presenter built from freshly requested dependencies, taken in the
     * order interactor, user navigator, internal navigator, context.
     */
    @Override public ProductTypeListPresenter get() {
        return newInstance(interactorProvider.get(), userNavigatorProvider.get(), internalNavigatorProvider.get(), contextProvider.get());
    }

    public static ProductTypeListPresenter_Factory create(Provider<ProductTypeListInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider, Provider<Context> contextProvider) {
        return new ProductTypeListPresenter_Factory(interactorProvider, userNavigatorProvider, internalNavigatorProvider, contextProvider);
    }

    public static ProductTypeListPresenter newInstance(ProductTypeListInteractor interactor, UserModuleNavigator userNavigator, NmfrTicketModuleInternalNavigator internalNavigator, Context context) {
        return new ProductTypeListPresenter(interactor, userNavigator, internalNavigator, context);
    }
}
