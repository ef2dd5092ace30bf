/*
 * Sets the fragment's presenter field to the given presenter, replacing any previous value with no
 * null check.
 */
package com.obrevik.nmfrvignette.vignettebuy.ui;

import com.obrevik.nmfrvignette.vignettebuy.presentation.NmfrVignetteBuyPresenter;

public final class NmfrVignetteBuyFragment_MembersInjector {
  public static void injectPresenter(NmfrVignetteBuyFragment instance,
      NmfrVignetteBuyPresenter presenter) {
    instance.presenter = presenter;
  }
}
