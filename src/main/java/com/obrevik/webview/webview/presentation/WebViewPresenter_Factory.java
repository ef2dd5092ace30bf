package com.obrevik.webview.webview.presentation;

import com.obrevik.webview.webview.domain.WebViewInteractor;

import zj.a_2;

/**
 * Each get() builds a new WebViewPresenter around an interactor from the provider.
 */
public final class WebViewPresenter_Factory implements a_2<WebViewPresenter> {
  private a_2<WebViewInteractor> interactorProvider;

  @Override
  public WebViewPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static WebViewPresenter newInstance(WebViewInteractor interactor) {
    return new WebViewPresenter(interactor);
  }
}
