/*
 * Exposes a widget layout's root RelativeLayout through the ViewBinding interface via getRoot.
 */
package com.obrevik.supershop.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WidgetSupershopBinding implements ViewBinding {
    private RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
