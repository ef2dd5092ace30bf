/*
 * Builds a new WebViewPresenter on each get(), taking the interactor from the provider.
 * newInstance does the construction and can be called directly with an interactor.
 */
package com.obrevik.webview.webview.presentation;

import com.obrevik.webview.webview.domain.WebViewInteractor;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Provider<WebViewPresenter> {
  private Provider<WebViewInteractor> interactorProvider;

  public WebViewPresenter_Factory(Provider<WebViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static WebViewPresenter newInstance(WebViewInteractor interactor) {
    return new WebViewPresenter(interactor);
  }
}
