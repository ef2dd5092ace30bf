/*
 * Wraps an AppBarLayout as a ViewBinding. inflate creates it from the appbar_tabbed_frame layout,
 * and bind casts an existing view without looking up any children.
 */
package com.obrevik.tabbedframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obrevik.tabbedframe.R;

/**
 * Binding for a layout whose root is an {@link AppBarLayout}.
 */
public final class AppbarTabbedFrameBinding implements ViewBinding {
  private AppBarLayout appBarLayout;

  private AppbarTabbedFrameBinding(AppBarLayout appBarLayout) {
      this.appBarLayout = appBarLayout;
  }

  /**
   * @return The root of this view.
   */
  @Override
  public AppBarLayout getRoot() {
      return appBarLayout;
  }

  public static AppbarTabbedFrameBinding bind(View view) {
      // Throws ClassCastException if the view is not an AppBarLayout.
      return new AppbarTabbedFrameBinding((AppBarLayout) view);
  }

  public static AppbarTabbedFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets the parent supply layout params. The view is added
      // only when attachToParent is true, and in that case parent must be non-null.
      View root = inflater.inflate(R.layout.appbar_tabbed_frame, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }
}
