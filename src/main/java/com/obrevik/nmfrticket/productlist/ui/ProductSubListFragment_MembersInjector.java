/*
 * Sets ProductSubListFragment's presenter field directly, using the same ProductListPresenter type
 * as ProductListFragment's injector.
 */
package com.obrevik.nmfrticket.productlist.ui;

import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter;

public final class ProductSubListFragment_MembersInjector {

  public static void injectPresenter(ProductSubListFragment instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
