/*
 * Sets an already built presenter on the fragment's presenter field, so a fragment created
 * elsewhere receives its dependency after construction.
 */
package com.obrevik.nmfrvignette.vignettetypelist.ui;

import com.obrevik.nmfrvignette.vignettetypelist.presentation.NmfrVignetteTypeListPresenter;

public final class NmfrVignetteTypeListFragment_MembersInjector {
  public static void injectPresenter(NmfrVignetteTypeListFragment instance,
      NmfrVignetteTypeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
