/*
 * Produces a WebViewInteractor by passing a ContentService to
 * WebViewScreenDaggerModule.provideWebViewInteractor and rejecting a null result. get() pulls the
 * service from its provider on each call, while the static method takes the service directly.
 * DaggerWebViewModuleDaggerComponent uses the static form with its shared service.
 */
package com.obrevik.webview.webview.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.webview.webview.domain.WebViewInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewScreenDaggerModule_ProvideWebViewInteractorFactory
    implements Provider<WebViewInteractor> {
  private WebViewScreenDaggerModule module;

  private Provider<ContentService> contentServiceProvider;

  public WebViewScreenDaggerModule_ProvideWebViewInteractorFactory(WebViewScreenDaggerModule module,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public WebViewInteractor get() {
    return provideWebViewInteractor(module, contentServiceProvider.get());
  }

  public static WebViewInteractor provideWebViewInteractor(WebViewScreenDaggerModule instance,
      ContentService providedService) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewInteractor(providedService));
  }
}
