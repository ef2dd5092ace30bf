package com.obrevik.user.databinding;

import b4.a_2;

import com.google.android.material.appbar.AppBarLayout;

public final class AppbarUserProfileBinding implements a_2 {

    private AppBarLayout appBarLayout;

    /**
     * a() exposes the held AppBarLayout. It is the only view this binding stores.
     */
    @Override
    public AppBarLayout a() {
        return appBarLayout;
    }

}
