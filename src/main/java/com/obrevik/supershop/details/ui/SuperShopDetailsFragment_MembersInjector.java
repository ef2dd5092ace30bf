/*
 * Assigns a presenter directly to the fragment's presenter field, which must be visible within
 * this package.
 */
package com.obrevik.supershop.details.ui;

import com.obrevik.supershop.details.presentation.SuperShopDetailsPresenter;

public final class SuperShopDetailsFragment_MembersInjector {
    public static void injectPresenter(SuperShopDetailsFragment instance,
            SuperShopDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
