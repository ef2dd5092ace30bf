package com.obrevik.nmfrticket.productownerlist.di;

import com.obrevik.nmfrticket.productownerlist.domain.DefaultProductOwnerListInteractor;
import com.obrevik.nmfrticket.productownerlist.domain.ProductOwnerListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Binds the ProductOwnerListInteractor interface to the default implementation through the
 * module's provide method.
 */
public final class ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory
  implements a_2<ProductOwnerListInteractor> {
  private final a_2<DefaultProductOwnerListInteractor> interactorProvider;

  public ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory(a_2<DefaultProductOwnerListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductOwnerListInteractor get() {
    return b_2.c(ProductOwnerListDaggerModule.provideProductOwnerListInteractor(interactorProvider.get()));
  }

  public static ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory create(a_2<DefaultProductOwnerListInteractor> interactorProvider) {
    return new ProductOwnerListDaggerModule_ProvideProductOwnerListInteractorFactory(interactorProvider);
  }

  /**
   * Static path that must wrap with b_2.c exactly as get() does.
   */
  public static ProductOwnerListInteractor provideProductOwnerListInteractor(DefaultProductOwnerListInteractor interactor) {
    return b_2.c(ProductOwnerListDaggerModule.provideProductOwnerListInteractor(interactor));
  }
}
