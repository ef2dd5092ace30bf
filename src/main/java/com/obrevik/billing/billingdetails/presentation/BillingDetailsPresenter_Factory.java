/*
 * Creates BillingDetailsPresenter instances from three providers: interactor, billing navigator
 * and user navigator. get reads each provider once per call, in that order, and passes the values
 * to newInstance, which calls the constructor directly. The factory holds no instance of its own,
 * so every get yields a new presenter, while sharing of its dependencies depends on the supplied
 * providers.
 */
package com.obrevik.billing.billingdetails.presentation;

import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class BillingDetailsPresenter_Factory implements Provider<BillingDetailsPresenter> {
  /**
   * Each provider field is final and set only by the constructor, so a factory's dependency
   * sources never change.
   */
  private final Provider<BillingDetailsInteractor> interactorProvider;

  private final Provider<BillingModuleNavigator> navigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public BillingDetailsPresenter_Factory(Provider<BillingDetailsInteractor> interactorProvider,
      Provider<BillingModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public BillingDetailsPresenter get() {
    // Evaluation order is interactor, billing navigator, then user navigator; a failure in an
    // earlier provider stops the later ones from being called.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), userNavigatorProvider.get());
  }

  public static BillingDetailsPresenter_Factory create(
      Provider<BillingDetailsInteractor> interactorProvider,
      Provider<BillingModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new BillingDetailsPresenter_Factory(interactorProvider, navigatorProvider, userNavigatorProvider);
  }

  public static BillingDetailsPresenter newInstance(BillingDetailsInteractor interactor,
      BillingModuleNavigator navigator, UserModuleNavigator userNavigator) {
    // Constructor arguments follow the same order as the factory's providers; nothing is
    // null-checked here.
    return new BillingDetailsPresenter(interactor, navigator, userNavigator);
  }
}
