/*
 * Builds an AppGenModuleHelper from a Context: get() pulls the context from its provider and
 * passes it to FrameworkModule.provideAppGenModuleHelper.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import com.obrevik.common.domain.AppGenModuleHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideAppGenModuleHelperFactory implements Provider<AppGenModuleHelper> {
  private final Provider<Context> contextProvider;

  public FrameworkModule_ProvideAppGenModuleHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppGenModuleHelper get() {
    // Both the context provider and the module method run on every get(); any sharing of the
    // helper comes from how this factory is scoped by its user.
    return provideAppGenModuleHelper(contextProvider.get());
  }

  public static FrameworkModule_ProvideAppGenModuleHelperFactory create(Provider<Context> contextProvider) {
    return new FrameworkModule_ProvideAppGenModuleHelperFactory(contextProvider);
  }

  public static AppGenModuleHelper provideAppGenModuleHelper(Context context) {
    // A null helper from FrameworkModule raises NullPointerException.
    return Preconditions.checkNotNull(FrameworkModule.provideAppGenModuleHelper(context));
  }
}
