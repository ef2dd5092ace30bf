package com.obrevik.webview.webview.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.webview.webview.domain.WebViewInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Supplies a WebViewInteractor by passing a ContentService to the screen module's
 * provideWebViewInteractor.
 */
public final class WebViewScreenDaggerModule_ProvideWebViewInteractorFactory
    implements a_2<WebViewInteractor> {
  private WebViewScreenDaggerModule module;

  private a_2<ContentService> contentServiceProvider;

  @Override
  public WebViewInteractor get() {
    return provideWebViewInteractor(module, contentServiceProvider.get());
  }

  /**
   * The component calls this static form directly, so get() and the component share one creation
   * path.
   */
  public static WebViewInteractor provideWebViewInteractor(WebViewScreenDaggerModule instance,
      ContentService providedService) {
    return b_2.c(instance.provideWebViewInteractor(providedService));
  }
}
