/*
 * Holds typed references to the parking details layout's views. inflate inflates the layout and
 * passes its root to bind, which looks up each required child by id in field order and throws at
 * the first one missing. The bottom sheet content is bound as its own nested binding, so its views
 * are reached through bottomSheetContent. The constructor is private and only bind calls it, so a
 * built binding never holds a null view.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.obrevik.nmfrparking.R;

/**
 * View binding of layout fragment_parking_details, written by hand like its neighbours.
 */
public final class FragmentParkingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View helpContainer;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final BottomSheetParkingDetailsBinding bottomSheetContent;

  private FragmentParkingDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView mapView, @NonNull View helpContainer, @NonNull ConstraintLayout bottomSheet, @NonNull BottomSheetParkingDetailsBinding bottomSheetContent) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.helpContainer = helpContainer;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind sees a standalone tree; parent still supplies the
    // root's layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_parking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.parking_map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.parking_help_container;
      View helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.parking_bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.parking_bottom_sheet_content;
      View bottomSheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentView == null) {
        break missingId;
      }
      // Its own children are bound by this nested bind call, not here.
      BottomSheetParkingDetailsBinding bottomSheetContent = BottomSheetParkingDetailsBinding.bind(bottomSheetContentView);

      return new FragmentParkingDetailsBinding((CoordinatorLayout) rootView, mapView, helpContainer, bottomSheet, bottomSheetContent);
    }
    // If the map view was found but the help container was not, id is parking_help_container and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
