/*
 * Constructs a ReportingFinishPresenter around a TabbedFrameModuleNavigator obtained from its
 * provider on each get() call. newInstance accepts an existing navigator instead.
 */
package com.obrevik.report.reporting.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class ReportingFinishPresenter_Factory implements Provider {
  private final Provider<TabbedFrameModuleNavigator> navigatorProvider;

  public ReportingFinishPresenter_Factory(Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static ReportingFinishPresenter_Factory create(
      Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    return new ReportingFinishPresenter_Factory(navigatorProvider);
  }

  public static ReportingFinishPresenter newInstance(TabbedFrameModuleNavigator navigator) {
    return new ReportingFinishPresenter(navigator);
  }

  @Override
  public ReportingFinishPresenter get() {
    // Each call yields a new presenter, while the navigator may be shared depending on its
    // provider's scope.
    return newInstance(navigatorProvider.get());
  }
}
