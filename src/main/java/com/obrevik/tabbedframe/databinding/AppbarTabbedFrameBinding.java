package com.obrevik.tabbedframe.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for a layout whose root is an {@link AppBarLayout}.
 */
public final class AppbarTabbedFrameBinding implements ViewBinding {
  private AppBarLayout appBarLayout;

  /**
   * @return The root of this view.
   */
  @Override
  public AppBarLayout getRoot() {
      return appBarLayout;
  }
}
