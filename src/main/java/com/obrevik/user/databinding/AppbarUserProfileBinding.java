/*
 * Exposes a stored AppBarLayout as the root view of a view binding through getRoot.
 */
package com.obrevik.user.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppbarUserProfileBinding implements ViewBinding {

    private AppBarLayout appBarLayout;

    @Override
    public AppBarLayout getRoot() {
        return appBarLayout;
    }

}
