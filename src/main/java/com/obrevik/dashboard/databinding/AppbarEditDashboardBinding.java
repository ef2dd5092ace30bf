/*
 * Exposes an AppBarLayout as the root of a view binding, returning the held rootView field from
 * getRoot.
 */
package com.obrevik.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppbarEditDashboardBinding implements ViewBinding {
    private AppBarLayout rootView;

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
