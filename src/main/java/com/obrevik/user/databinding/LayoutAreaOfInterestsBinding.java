/*
 * Holds typed references to the views of the area-of-interest layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from R.layout.layout_area_of_interests
 * and hands it to bind. bind finds each required child by id and creates the instance through the
 * private constructor, which is the only way to get one. A missing child makes bind throw instead
 * of returning a partial binding.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

/**
 * Binding for layout_area_of_interests, the included area-of-interest picker.
 */
public final class LayoutAreaOfInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView areaOfInterestsHeading;

  @NonNull
  public final RecyclerView interestsList;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button skip;

  private LayoutAreaOfInterestsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout, @NonNull TextView areaOfInterestsHeading, @NonNull RecyclerView interestsList, @NonNull Button saveButton, @NonNull Button skip) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.areaOfInterestsHeading = areaOfInterestsHeading;
    this.interestsList = interestsList;
    this.saveButton = saveButton;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaOfInterestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout params
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_area_of_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required child view must be present; the first missing id is reported.
   */
  @NonNull
  public static LayoutAreaOfInterestsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.areaOfInterestsHeading;
      TextView areaOfInterestsHeading = ViewBindings.findChildViewById(rootView, id);
      if (areaOfInterestsHeading == null) {
        break missingId;
      }

      id = R.id.interestsList;
      RecyclerView interestsList = ViewBindings.findChildViewById(rootView, id);
      if (interestsList == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new LayoutAreaOfInterestsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, areaOfInterestsHeading, interestsList, saveButton, skip);
    }
    // For example, if interestsList is absent, id still equals R.id.interestsList here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
