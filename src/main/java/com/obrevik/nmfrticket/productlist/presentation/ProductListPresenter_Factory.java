package com.obrevik.nmfrticket.productlist.presentation;

import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;

import zj.a_2;

/**
 * Supplies the presenter type that both ProductListFragment and ProductSubListFragment receive.
 */
public final class ProductListPresenter_Factory implements a_2<ProductListPresenter> {
  private final a_2<NmfrTicketModuleInternalNavigator> navigatorProvider;

  public ProductListPresenter_Factory(a_2<NmfrTicketModuleInternalNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductListPresenter get() {
    return new ProductListPresenter(navigatorProvider.get());
  }

  public static ProductListPresenter_Factory create(a_2<NmfrTicketModuleInternalNavigator> navigatorProvider) {
    return new ProductListPresenter_Factory(navigatorProvider);
  }

  public static ProductListPresenter newInstance(NmfrTicketModuleInternalNavigator navigator) {
    return new ProductListPresenter(navigator);
  }
}
