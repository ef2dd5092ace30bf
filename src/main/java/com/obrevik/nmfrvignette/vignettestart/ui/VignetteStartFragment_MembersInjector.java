/*
 * Assigns the given presenter directly to the fragment's presenter field, overwriting any earlier
 * value without a null check.
 */
package com.obrevik.nmfrvignette.vignettestart.ui;

import com.obrevik.nmfrvignette.vignettestart.presentation.NmfrVignetteStartPresenter;

public final class VignetteStartFragment_MembersInjector {
  public static void injectPresenter(VignetteStartFragment instance,
      NmfrVignetteStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
