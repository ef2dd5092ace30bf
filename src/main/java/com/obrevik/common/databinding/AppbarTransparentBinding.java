/*
 * Exposes an AppBarLayout as its ViewBinding root; getRoot() simply returns the stored rootView
 * field.
 */
package com.obrevik.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppbarTransparentBinding implements ViewBinding {
  @NonNull
  private AppBarLayout rootView;

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }
}
