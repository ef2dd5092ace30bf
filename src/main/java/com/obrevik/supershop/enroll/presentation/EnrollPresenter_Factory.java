/*
 * Produces EnrollPresenter instances from three dependencies: an EnrollInteractor, a
 * SuperShopModuleNavigator and a TabbedFrameModuleNavigator. get() resolves each one from its
 * provider and passes them to newInstance, which forwards them to the presenter constructor;
 * create and the constructor only store the providers.
 */
package com.obrevik.supershop.enroll.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.enroll.domain.EnrollInteractor;

import javax.inject.Provider;

public final class EnrollPresenter_Factory implements Provider {
  private final Provider<EnrollInteractor> interactorProvider;

  /**
   * Both navigator kinds are needed: newInstance passes the SuperShop navigator second and the
   * tabbed frame navigator third.
   */
  private final Provider<SuperShopModuleNavigator> superShopNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public EnrollPresenter_Factory(Provider<EnrollInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> superShopNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.superShopNavigatorProvider = superShopNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  /**
   * Each call yields a separate presenter, and a provider that throws makes get() fail before any
   * presenter is built.
   */
  @Override
  public EnrollPresenter get() {
    return newInstance(interactorProvider.get(), superShopNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static EnrollPresenter_Factory create(Provider<EnrollInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> superShopNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new EnrollPresenter_Factory(interactorProvider, superShopNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static EnrollPresenter newInstance(EnrollInteractor interactor,
      SuperShopModuleNavigator superShopNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new EnrollPresenter(interactor, superShopNavigator, tabbedFrameNavigator);
  }
}
