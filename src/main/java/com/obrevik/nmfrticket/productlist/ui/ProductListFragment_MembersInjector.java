/*
 * Sets ProductListFragment's presenter field directly, so that field must remain reachable from
 * this package.
 */
package com.obrevik.nmfrticket.productlist.ui;

import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter;

public final class ProductListFragment_MembersInjector {

  public static void injectPresenter(ProductListFragment instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
