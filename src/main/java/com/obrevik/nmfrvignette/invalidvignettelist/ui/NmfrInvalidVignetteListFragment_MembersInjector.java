/*
 * Writes the given presenter straight into the fragment's presenter field, overwriting any earlier
 * value and without a null check.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.ui;

import com.obrevik.nmfrvignette.invalidvignettelist.presentation.NmfrInvalidVignetteListPresenter;

public final class NmfrInvalidVignetteListFragment_MembersInjector {
  public static void injectPresenter(NmfrInvalidVignetteListFragment instance,
      NmfrInvalidVignetteListPresenter presenter) {
    instance.presenter = presenter;
  }
}
