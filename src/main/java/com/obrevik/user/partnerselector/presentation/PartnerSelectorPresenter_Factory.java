/*
 * Builds PartnerSelectorPresenter objects from an interactor and two navigators, each reached
 * through a javax.inject.Provider. Besides the public constructor, the static create offers the
 * same construction, and newInstance builds a presenter from ready values. get() links the two
 * paths by resolving the providers and calling newInstance.
 */
package com.obrevik.user.partnerselector.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor;

import javax.inject.Provider;

public final class PartnerSelectorPresenter_Factory implements Provider<PartnerSelectorPresenter> {
  private Provider<PartnerSelectorInteractor> interactorProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  public PartnerSelectorPresenter_Factory(Provider<PartnerSelectorInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
  }

  /**
   * Does nothing beyond calling the constructor, so a factory from create and one from new behave
   * the same.
   */
  public static PartnerSelectorPresenter_Factory create(
      Provider<PartnerSelectorInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    return new PartnerSelectorPresenter_Factory(interactorProvider, navigatorProvider, tabbedNavigatorProvider);
  }

  /**
   * Resolves the three providers anew on every call, interactor first, and returns a new presenter
   * each time.
   */
  @Override
  public PartnerSelectorPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  public static PartnerSelectorPresenter newInstance(PartnerSelectorInteractor interactor,
      UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator) {
    return new PartnerSelectorPresenter(interactor, navigator, tabbedNavigator);
  }
}
