package com.obrevik.user.partnerselector.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor;

import zj.a_2;

/**
 * Builds a PartnerSelectorPresenter from its interactor and two navigators. No instance is cached,
 * so each get() creates a new presenter.
 */
public final class PartnerSelectorPresenter_Factory implements a_2<PartnerSelectorPresenter> {
  private a_2<PartnerSelectorInteractor> interactorProvider;

  private a_2<UserModuleNavigator> navigatorProvider;

  private a_2<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  @Override
  public PartnerSelectorPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  /**
   * Arguments reach the constructor unchanged and unchecked.
   */
  public static PartnerSelectorPresenter newInstance(PartnerSelectorInteractor interactor,
      UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator) {
    return new PartnerSelectorPresenter(interactor, navigator, tabbedNavigator);
  }
}
