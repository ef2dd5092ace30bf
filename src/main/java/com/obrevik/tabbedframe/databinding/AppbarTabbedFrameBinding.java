package com.obrevik.tabbedframe.databinding;

import b4.a_2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for a layout whose root is an {@link AppBarLayout}.
 */
public final class AppbarTabbedFrameBinding implements a_2 {
  private AppBarLayout appBarLayout;

  /**
   * @return The root of this view.
   */
  @Override
  public AppBarLayout a() {
      return appBarLayout;
  }
}
