/*
 * Sets a WebViewFragment's presenter field directly; the screen component calls this during
 * injection.
 */
package com.obrevik.webview.webview.ui;

import com.obrevik.webview.webview.presentation.WebViewPresenter;

public final class WebViewFragment_MembersInjector {
  public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
