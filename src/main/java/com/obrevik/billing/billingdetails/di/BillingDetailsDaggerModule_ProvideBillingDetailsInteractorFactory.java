/*
 * Provider that exposes a DefaultBillingDetailsInteractor as the BillingDetailsInteractor
 * interface. get pulls a default interactor from the wrapped provider and passes it through the
 * module's static provideBillingDetailsInteractor. The factory caches nothing, so whether repeated
 * gets share one interactor depends only on the wrapped provider.
 */
package com.obrevik.billing.billingdetails.di;

import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor;
import com.obrevik.billing.billingdetails.domain.DefaultBillingDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory implements
    Provider<BillingDetailsInteractor> {
  /**
   * Source of concrete interactors; asked once per get call.
   */
  private final Provider<DefaultBillingDetailsInteractor> interactorProvider;

  public BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory(
      Provider<DefaultBillingDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillingDetailsInteractor get() {
    // The inner provider is queried before the module method runs, so a failure there surfaces
    // from this get.
    return provideBillingDetailsInteractor(interactorProvider.get());
  }

  public static BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory create(
      Provider<DefaultBillingDetailsInteractor> interactorProvider) {
    return new BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory(interactorProvider);
  }

  /**
   * The module method's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BillingDetailsInteractor provideBillingDetailsInteractor(
      DefaultBillingDetailsInteractor interactor) {
    // If the module method returns null, this throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(BillingDetailsDaggerModule.provideBillingDetailsInteractor(interactor));
  }
}
