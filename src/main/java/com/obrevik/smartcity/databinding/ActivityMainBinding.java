/*
 * Binds the views of the activity_main layout to typed fields so callers can use them without
 * looking each one up. Both inflate overloads inflate the layout, attach it to a parent only when
 * asked, and pass the root to bind. bind finds each required child by id and throws if any is
 * absent. The constraintLayout field and getRoot return the same object, which is the inflated
 * root cast to ConstraintLayout.
 */
package com.obrevik.smartcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrevik.omv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout appBarHolder;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every view exists.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout appBarHolder, @NonNull ConstraintLayout constraintLayout,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar mainProgressBar) {
    this.rootView = rootView;
    this.appBarHolder = appBarHolder;
    this.constraintLayout = constraintLayout;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.mainProgressBar = mainProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // Always inflates with attach set to false and adds the view by hand below, so root is the
    // layout's own top view and not the parent, which bind needs for its cast. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the view
    // that was not found. That lets the single error path after the block name it; the only normal
    // exit is the return inside the block.
    missingId: {
      id = R.id.appBarHolder;
      CoordinatorLayout appBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (appBarHolder == null) {
        break missingId;
      }

      // The root itself becomes the constraintLayout field, so rootView must be a ConstraintLayout
      // or this cast throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appBarHolder, constraintLayout,
          bottomNavigation, container, coordinatorLayout, mainProgressBar);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
