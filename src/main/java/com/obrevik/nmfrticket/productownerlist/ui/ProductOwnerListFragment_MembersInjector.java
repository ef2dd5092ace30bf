/*
 * Sets a ProductOwnerListFragment's configuration and presenter fields by direct assignment; the
 * two methods are independent, so they may run in either order, and each call overwrites any
 * earlier value.
 */
package com.obrevik.nmfrticket.productownerlist.ui;

import com.obrevik.nmfrticket.NmfrTicketModule;
import com.obrevik.nmfrticket.productownerlist.presentation.ProductOwnerListPresenter;

public final class ProductOwnerListFragment_MembersInjector  {
    public static void injectConfiguration(ProductOwnerListFragment instance,
        NmfrTicketModule.ModuleConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPresenter(ProductOwnerListFragment instance,
        ProductOwnerListPresenter presenter) {
        instance.presenter = presenter;
    }
}
