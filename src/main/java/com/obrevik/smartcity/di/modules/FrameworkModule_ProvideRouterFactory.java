/*
 * Exposes a MutableRouter under the Router type: get() pulls the mutable router from its provider
 * and passes it through FrameworkModule.provideRouter.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.smartcity.navigation.MutableRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideRouterFactory implements Provider<Router> {
  /**
   * Asked on each get(); whether the same router comes back depends on how that provider is
   * scoped.
   */
  private final Provider<MutableRouter> mutableRouterProvider;

  public FrameworkModule_ProvideRouterFactory(Provider<MutableRouter> mutableRouterProvider) {
    this.mutableRouterProvider = mutableRouterProvider;
  }

  @Override
  public Router get() {
    return provideRouter(mutableRouterProvider.get());
  }

  public static FrameworkModule_ProvideRouterFactory create(
      Provider<MutableRouter> mutableRouterProvider) {
    return new FrameworkModule_ProvideRouterFactory(mutableRouterProvider);
  }

  /**
   * The result of FrameworkModule.provideRouter must be non-null, or checkNotNull throws
   * NullPointerException.
   */
  public static Router provideRouter(MutableRouter mutableRouter) {
    return Preconditions.checkNotNull(FrameworkModule.provideRouter(mutableRouter));
  }
}
