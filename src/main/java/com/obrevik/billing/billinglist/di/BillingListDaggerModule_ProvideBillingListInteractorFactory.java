/*
 * Supplies a BillingListInteractor by taking a DefaultBillingListInteractor from another provider
 * and passing it through BillingListDaggerModule.provideBillingListInteractor. get() pulls a value
 * from the wrapped provider on every call, and create() only wraps a constructor call.
 */
package com.obrevik.billing.billinglist.di;

import com.obrevik.billing.billinglist.domain.BillingListInteractor;
import com.obrevik.billing.billinglist.domain.DefaultBillingListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingListDaggerModule_ProvideBillingListInteractorFactory implements Provider<BillingListInteractor> {
  private final Provider<DefaultBillingListInteractor> interactorProvider;

  public BillingListDaggerModule_ProvideBillingListInteractorFactory(
      Provider<DefaultBillingListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillingListInteractor get() {
    return provideBillingListInteractor(interactorProvider.get());
  }

  public static BillingListDaggerModule_ProvideBillingListInteractorFactory create(
      Provider<DefaultBillingListInteractor> interactorProvider) {
    return new BillingListDaggerModule_ProvideBillingListInteractorFactory(interactorProvider);
  }

  public static BillingListInteractor provideBillingListInteractor(
      DefaultBillingListInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null by this path.
    return Preconditions.checkNotNullFromProvides(BillingListDaggerModule.provideBillingListInteractor(interactor));
  }
}
