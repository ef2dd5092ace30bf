/*
 * Builds a new DefaultWebViewInteractor around a ContentService. get() fetches the service from
 * its provider on each call and delegates to newInstance, which callers with a service in hand can
 * call directly.
 */
package com.obrevik.webview.webview.domain;

import com.obrevik.contentservice.network.ContentService;

import javax.inject.Provider;

public final class DefaultWebViewInteractor_Factory
    implements Provider<DefaultWebViewInteractor> {
  private Provider<ContentService> serviceProvider;

  public DefaultWebViewInteractor_Factory(Provider<ContentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultWebViewInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static DefaultWebViewInteractor newInstance(ContentService service) {
    return new DefaultWebViewInteractor(service);
  }
}
