/*
 * Builds ProductListPresenter objects from the module's internal navigator. get() asks the stored
 * provider for a navigator and constructs a new presenter on every call. newInstance skips the
 * provider and uses a navigator the caller supplies.
 */
package com.obrevik.nmfrticket.productlist.presentation;

import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Provider<ProductListPresenter> {
  private final Provider<NmfrTicketModuleInternalNavigator> navigatorProvider;

  public ProductListPresenter_Factory(Provider<NmfrTicketModuleInternalNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductListPresenter get() {
    // A null provider field surfaces here as a NullPointerException, not when the factory is
    // constructed.
    return new ProductListPresenter(navigatorProvider.get());
  }

  public static ProductListPresenter_Factory create(Provider<NmfrTicketModuleInternalNavigator> navigatorProvider) {
    return new ProductListPresenter_Factory(navigatorProvider);
  }

  public static ProductListPresenter newInstance(NmfrTicketModuleInternalNavigator navigator) {
    return new ProductListPresenter(navigator);
  }
}
