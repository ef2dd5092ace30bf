/*
 * Binds the area-of-interests editing fragment. Its one required child is an include with id
 * areaOfInterestsInclude. bind finds that view, wraps it with LayoutAreaOfInterestsBinding.bind
 * and stores the result; if the view is missing, bind throws a NullPointerException naming the id.
 * The root is kept only as rootView, with no separate container field.
 */
package com.obrevik.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.user.R;

public final class FragmentEditAreaOfInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from id areaOfInterestsInclude. The registration sheet reaches the same binding type
   * through id areaOfInterests.
   */
  @NonNull
  public final LayoutAreaOfInterestsBinding areaOfInterests;

  private FragmentEditAreaOfInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAreaOfInterestsBinding areaOfInterests) {
    this.rootView = rootView;
    this.areaOfInterests = areaOfInterests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAreaOfInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_area_of_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAreaOfInterestsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.areaOfInterestsInclude;
      View areaOfInterests = ViewBindings.findChildViewById(rootView, id);
      if (areaOfInterests == null) {
        break missingId;
      }
      LayoutAreaOfInterestsBinding binding_areaOfInterests = LayoutAreaOfInterestsBinding.bind(areaOfInterests);

      // rootView is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException.
      return new FragmentEditAreaOfInterestsBinding((ConstraintLayout) rootView,
          binding_areaOfInterests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
