/*
 * Builds a MenuItemHelper from a Context obtained through contextProvider, leaving construction to
 * FrameworkModule.provideMenuItemHelper.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import com.obrevik.smartcity.MenuItemHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideMenuItemHelperFactory implements Provider<MenuItemHelper> {
    private Provider<Context> contextProvider;

    public FrameworkModule_ProvideMenuItemHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static FrameworkModule_ProvideMenuItemHelperFactory create(Provider<Context> contextProvider) {
        return new FrameworkModule_ProvideMenuItemHelperFactory(contextProvider);
    }

    @Override
    public MenuItemHelper get() {
        // The context is resolved on each request, before delegating to the static method.
        return provideMenuItemHelper(contextProvider.get());
    }

    public static MenuItemHelper provideMenuItemHelper(Context context){
        // A null helper from FrameworkModule throws NullPointerException here.
        return Preconditions.checkNotNull(FrameworkModule.provideMenuItemHelper(context));
    }
}
