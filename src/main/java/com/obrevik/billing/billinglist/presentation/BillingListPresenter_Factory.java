/*
 * Builds a BillingListPresenter from an interactor, a billing-module navigator and a user-module
 * navigator, each drawn from its own provider. get() resolves the three providers in that order on
 * every call and passes the results to newInstance, so each call yields a new presenter and
 * nothing is cached in this class. create() just stores the three providers, and newInstance can
 * be called directly when the dependencies are already in hand.
 */
package com.obrevik.billing.billinglist.presentation;

import com.obrevik.billing.billinglist.domain.BillingListInteractor;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class BillingListPresenter_Factory implements Provider<BillingListPresenter> {
  private final Provider<BillingListInteractor> interactorProvider;

  private final Provider<BillingModuleNavigator> navigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public BillingListPresenter_Factory(Provider<BillingListInteractor> interactorProvider,
      Provider<BillingModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public BillingListPresenter get() {
    // Providers are asked left to right, so an exception from an earlier provider stops the later
    // ones from being asked.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), userNavigatorProvider.get());
  }

  public static BillingListPresenter_Factory create(
      Provider<BillingListInteractor> interactorProvider,
      Provider<BillingModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new BillingListPresenter_Factory(interactorProvider, navigatorProvider, userNavigatorProvider);
  }

  public static BillingListPresenter newInstance(BillingListInteractor interactor,
      BillingModuleNavigator navigator, UserModuleNavigator userNavigator) {
    return new BillingListPresenter(interactor, navigator, userNavigator);
  }
}
