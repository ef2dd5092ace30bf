/*
 * Typed access to the parking list layout: a label and a RecyclerView under a ConstraintLayout
 * root. inflate inflates the root detached, adds it to parent if asked, then calls bind, which
 * requires both views and throws naming the first one missing.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrparking.R;

/**
 * View binding of layout fragment_parking_list, written by hand like its neighbours.
 */
public final class FragmentParkingListBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind, so a layout whose root is another type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noParkingLabel;

  @NonNull
  public final RecyclerView parkingListHolder;

  private FragmentParkingListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noParkingLabel, @NonNull RecyclerView parkingListHolder) {
    this.rootView = rootView;
    this.noParkingLabel = noParkingLabel;
    this.parkingListHolder = parkingListHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, so the label need not be a direct
      // child.
      id = R.id.parking_no_parking_label;
      TextView noParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (noParkingLabel == null) {
        break missingId;
      }

      id = R.id.parking_parking_list_holder;
      RecyclerView parkingListHolder = ViewBindings.findChildViewById(rootView, id);
      if (parkingListHolder == null) {
        break missingId;
      }

      return new FragmentParkingListBinding((ConstraintLayout) rootView, noParkingLabel, parkingListHolder);
    }
    // id holds the last lookup tried: parking_parking_list_holder when the label was found but the
    // list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
