/*
 * Assigns a ProductTypeListPresenter straight into a ProductTypeListFragment's presenter field,
 * replacing any value already there.
 */
package com.obrevik.nmfrticket.producttypelist.ui;

import com.obrevik.nmfrticket.producttypelist.presentation.ProductTypeListPresenter;

public final class ProductTypeListFragment_MembersInjector  {
    public static void injectPresenter(ProductTypeListFragment instance,
        ProductTypeListPresenter presenter) {
        instance.presenter = presenter;
    }
}
