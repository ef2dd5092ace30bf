/*
 * Builds SurveyFinishPresenter objects from the survey module configuration and the tabbed-frame
 * and coupon navigators. The three providers are only stored at construction. get resolves each
 * once per call, in field order, and forwards to newInstance, which calls the presenter
 * constructor. Unlike the questions presenter, no interactor is involved.
 */
package com.obrevik.survey.questions.presentation;

import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.survey.SurveyModule;

import javax.inject.Provider;

public final class SurveyFinishPresenter_Factory implements Provider {
  private final Provider<SurveyModule.ModuleConfiguration> configurationProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private final Provider<CouponModuleNavigator> couponNavigatorProvider;

  public SurveyFinishPresenter_Factory(Provider<SurveyModule.ModuleConfiguration> configurationProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<CouponModuleNavigator> couponNavigatorProvider) {
    this.configurationProvider = configurationProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.couponNavigatorProvider = couponNavigatorProvider;
  }

  @Override
  public SurveyFinishPresenter get() {
    // A fresh lookup happens on each get, so whether two presenters share dependencies depends on
    // how the providers are scoped.
    return newInstance(configurationProvider.get(), tabbedFrameNavigatorProvider.get(), couponNavigatorProvider.get());
  }

  public static SurveyFinishPresenter_Factory create(
      Provider<SurveyModule.ModuleConfiguration> configurationProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<CouponModuleNavigator> couponNavigatorProvider) {
    return new SurveyFinishPresenter_Factory(configurationProvider, tabbedFrameNavigatorProvider, couponNavigatorProvider);
  }

  /**
   * Parameter order mirrors the SurveyFinishPresenter constructor: configuration, tabbed-frame
   * navigator, coupon navigator.
   */
  public static SurveyFinishPresenter newInstance(SurveyModule.ModuleConfiguration configuration,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator,
      CouponModuleNavigator couponModuleNavigator) {
    return new SurveyFinishPresenter(configuration, tabbedFrameModuleNavigator, couponModuleNavigator);
  }
}
