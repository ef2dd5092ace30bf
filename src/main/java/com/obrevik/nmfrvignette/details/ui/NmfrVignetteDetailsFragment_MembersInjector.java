/*
 * Assigns a presenter directly into a fragment's presenter field, replacing any value the field
 * already held.
 */
package com.obrevik.nmfrvignette.details.ui;

import com.obrevik.nmfrvignette.details.presentation.NmfrVignetteDetailsPresenter;

public final class NmfrVignetteDetailsFragment_MembersInjector {
  public static void injectPresenter(NmfrVignetteDetailsFragment instance,
      NmfrVignetteDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
