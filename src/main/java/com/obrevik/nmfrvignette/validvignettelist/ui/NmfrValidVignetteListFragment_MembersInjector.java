/*
 * Writes the given presenter straight into the fragment's presenter field. Any earlier value is
 * overwritten, and nothing checks for null.
 */
package com.obrevik.nmfrvignette.validvignettelist.ui;

import com.obrevik.nmfrvignette.validvignettelist.presentation.NmfrValidVignetteListPresenter;

public final class NmfrValidVignetteListFragment_MembersInjector {
  public static void injectPresenter(NmfrValidVignetteListFragment instance,
      NmfrValidVignetteListPresenter presenter) {
    instance.presenter = presenter;
  }
}
