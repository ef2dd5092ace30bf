/*
 * Supplies DownloadPresenter instances, each built from a DownloadInteractor and a
 * TabbedFrameModuleNavigator. The factory keeps only providers, so both dependencies are resolved
 * fresh in get() and passed to newInstance, which calls the presenter constructor.
 */
package com.obrevik.supershop.download.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.download.domain.DownloadInteractor;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Provider {
  private final Provider<DownloadInteractor> interactorProvider;

  private final Provider<TabbedFrameModuleNavigator> navigatorProvider;

  public DownloadPresenter_Factory(Provider<DownloadInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the interactor is requested before the navigator;
   * any side effects of the two providers run in that order.
   */
  @Override
  public DownloadPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static DownloadPresenter_Factory create(
      Provider<DownloadInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    return new DownloadPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static DownloadPresenter newInstance(DownloadInteractor interactor,
      TabbedFrameModuleNavigator navigator) {
    return new DownloadPresenter(interactor, navigator);
  }
}
