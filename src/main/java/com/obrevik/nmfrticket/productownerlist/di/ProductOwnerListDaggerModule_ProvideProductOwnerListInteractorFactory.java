/*
 * Supplies a ProductOwnerListInteractor by passing a DefaultProductOwnerListInteractor through the
 * module's provide method and rejecting a null result. get() fetches the implementation from the
 * stored provider on each call. The static provideProductOwnerListInteractor works on an instance
 * the caller already holds.
 */
package com.obrevik.nmfrticket.productownerlist.di;

import com.obrevik.nmfrticket.productownerlist.domain.DefaultProductOwnerListInteractor;
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory
  implements Provider<ProductOwnerListInteractor> {
  /**
   * Queried once per get() call; this class does not cache the result.
   */
  private final Provider<DefaultProductOwnerListInteractor> interactorProvider;

  public ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory(Provider<DefaultProductOwnerListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductOwnerListInteractor get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(ProductOwnerListDaggerModule.provideProductOwnerListInteractor(interactorProvider.get()));
  }

  public static ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory create(Provider<DefaultProductOwnerListInteractor> interactorProvider) {
    return new ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory(interactorProvider);
  }

  /**
   * Static path that must wrap with Preconditions.checkNotNullFromProvides exactly as get() does.
   */
  public static ProductOwnerListInteractor provideProductOwnerListInteractor(DefaultProductOwnerListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ProductOwnerListDaggerModule.provideProductOwnerListInteractor(interactor));
  }
}
