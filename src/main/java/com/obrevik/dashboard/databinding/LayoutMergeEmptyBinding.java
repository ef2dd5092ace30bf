/*
 * Supplies a plain View as a view binding root, returned unchanged from getRoot through the
 * rootView field.
 */
package com.obrevik.dashboard.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutMergeEmptyBinding implements ViewBinding {
    private View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
