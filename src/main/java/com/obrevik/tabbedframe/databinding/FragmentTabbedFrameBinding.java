/*
 * Binds the tabbed frame layout: a ConstraintLayout root holding a content frame, title text,
 * ViewPager2, TabLayout and divider. inflate creates the view from fragment_tabbed_frame and
 * passes it to bind. bind looks up each child by id, stops at the first one that is absent, and
 * otherwise exposes all of them as public final fields. missingView turns the failing id into a
 * readable resource name for the error.
 */
package com.obrevik.tabbedframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obrevik.tabbedframe.R;

/**
 * View binding for the tabbed frame fragment layout.
 */
public final class FragmentTabbedFrameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout contentFrame;

  public final TextView titleView;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final View divider;

  private FragmentTabbedFrameBinding(ConstraintLayout rootView, FrameLayout contentFrame,
      TextView titleView, ViewPager2 pager, TabLayout tabLayout, View divider) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.titleView = titleView;
      this.pager = pager;
      this.tabLayout = tabLayout;
      this.divider = divider;
  }

  /**
   * @return The outermost {@link View} in this binding.
   */
  @Override
  public ConstraintLayout getRoot() {
      return rootView;
  }

  public static FragmentTabbedFrameBinding bind(View view) {
      // id is reused across the lookups so that whichever check fails reports its own resource id.
      int id = R.id.content_frame;
      // A null result means the layout has no view with this id below the root; once one check
      // fails, the later ids are not checked.
      FrameLayout contentFrame = ViewBindings.findChildViewById(view, id);
      if (contentFrame == null) {
          throw missingView(view, id);
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
          throw missingView(view, id);
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(view, id);
      if (pager == null) {
          throw missingView(view, id);
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
          throw missingView(view, id);
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
          throw missingView(view, id);
      }
      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentTabbedFrameBinding((ConstraintLayout) view, contentFrame, titleView, pager,
          tabLayout, divider);
  }

  /** Builds the exception for a required child view that is missing from the layout. */
  private static NullPointerException missingView(View view, int id) {
      // getResourceName throws Resources.NotFoundException if the id has no resource entry.
      String resourceName = view.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static FragmentTabbedFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // Same attach pattern as the app bar binding: parent only supplies layout params unless
      // attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_tabbed_frame, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }
}
