/*
 * Builds a new ImpressumPresenter on each get, pulling the navigator from the provider at that
 * moment. newInstance serves callers that already hold a navigator.
 * DaggerImpressumModuleDaggerComponent calls the constructor directly instead.
 */
package com.obrevik.impressum.impressum.presentation;

import com.obrevik.common.navigation.ImpressumModuleNavigator;

import javax.inject.Provider;

/**
 * Creates {@link ImpressumPresenter} instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumPresenter_Factory implements Provider<ImpressumPresenter> {
  private Provider<ImpressumModuleNavigator> navigatorProvider;

  public ImpressumPresenter_Factory(Provider<ImpressumModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ImpressumPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static ImpressumPresenter newInstance(ImpressumModuleNavigator navigator) {
    return new ImpressumPresenter(navigator);
  }
}
