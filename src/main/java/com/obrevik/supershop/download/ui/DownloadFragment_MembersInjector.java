/*
 * Sets the presenter field of a DownloadFragment directly, so that field cannot be private.
 */
package com.obrevik.supershop.download.ui;

import com.obrevik.supershop.download.presentation.DownloadPresenter;

public final class DownloadFragment_MembersInjector {
  public static void injectPresenter(DownloadFragment instance, DownloadPresenter presenter) {
    instance.presenter = presenter;
  }
}
