/*
 * Typed access to the parking list container layout: a toggle group with two tab buttons, a retry
 * button and a ViewPager2. bind looks each view up by id in the order the fields are declared and
 * builds the binding only when all five exist; otherwise it throws, naming the first missing id.
 * inflate always inflates detached and adds the root to parent itself when asked.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.obrevik.nmfrparking.R;

/**
 * View binding of layout fragment_parking_list_container, written by hand like its neighbours.
 */
public final class FragmentParkingListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup tabGroup;

  /**
   * The tab buttons are fields of their own, so code reaches them without going through the group.
   */
  @NonNull
  public final MaterialButton activeTabButton;

  @NonNull
  public final MaterialButton closedTabButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentParkingListContainerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButtonToggleGroup tabGroup, @NonNull MaterialButton activeTabButton, @NonNull MaterialButton closedTabButton, @NonNull Button retryButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.activeTabButton = activeTabButton;
    this.closedTabButton = closedTabButton;
    this.retryButton = retryButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params even though attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_parking_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parking_tab_group;
      MaterialButtonToggleGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // findChildViewById searches all descendants, so buttons nested inside the toggle group are
      // still found from the root.
      id = R.id.parking_active_tab_button;
      MaterialButton activeTabButton = ViewBindings.findChildViewById(rootView, id);
      if (activeTabButton == null) {
        break missingId;
      }

      id = R.id.parking_closed_tab_button;
      MaterialButton closedTabButton = ViewBindings.findChildViewById(rootView, id);
      if (closedTabButton == null) {
        break missingId;
      }

      // A view at this id that is not a Button throws ClassCastException at this assignment.
      id = R.id.parking_retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.parking_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentParkingListContainerBinding((ConstraintLayout) rootView, tabGroup, activeTabButton, closedTabButton, retryButton, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
