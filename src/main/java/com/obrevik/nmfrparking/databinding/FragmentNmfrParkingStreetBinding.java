/*
 * Binds the street parking screen, whose ConstraintLayout root contains a CoordinatorLayout, a
 * FrameLayout, a MapView, a progress bar, an inner ConstraintLayout and the bottom_sheet layout.
 * bind first hands the bottom_sheet view to BottomSheetParkingStreetBinding.bind, so every ID that
 * sheet requires is checked before this screen's own IDs. It then finds the rest in order and
 * throws on the first missing one. inflate builds the layout and delegates to bind.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obrevik.nmfrparking.R;

public final class FragmentNmfrParkingStreetBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Built by BottomSheetParkingStreetBinding.bind from the bottom_sheet view, which must be a
    * NestedScrollView because that bind casts it.
    */
   public final BottomSheetParkingStreetBinding bottomSheet;

   public final ConstraintLayout container;

   public final CoordinatorLayout coordinatorLayout;

   public final FrameLayout mapContainer;

   public final ConstraintLayout bottomSheetContainer;

   /**
    * Bound to map_view, searched after street_progress_bar and before the root is cast for
    * container.
    */
   public final MapView mapView;

   public final ProgressBar mapProgressBar;

   private FragmentNmfrParkingStreetBinding(ConstraintLayout rootView,
       BottomSheetParkingStreetBinding bottomSheet, CoordinatorLayout coordinatorLayout,
       ProgressBar mapProgressBar, MapView mapView, ConstraintLayout container,
       FrameLayout mapContainer, ConstraintLayout bottomSheetContainer) {
     this.rootView = rootView;
     this.bottomSheet = bottomSheet;
     this.coordinatorLayout = coordinatorLayout;
     this.mapProgressBar = mapProgressBar;
     this.mapView = mapView;
     this.container = container;
     this.mapContainer = mapContainer;
     this.bottomSheetContainer = bottomSheetContainer;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * If the bottom sheet lacks a child, the NullPointerException comes from
    * BottomSheetParkingStreetBinding.bind and names that child's ID, so none of the lookups below
    * run. Otherwise id moves through coordinator_layout, street_progress_bar, map_view,
    * frame_layout and inner_layout in turn.
    */
   public static FragmentNmfrParkingStreetBinding bind(View view) {
     int id;
     missingId: {
       id = R.id.bottom_sheet;
       View bottomSheet = ViewBindings.findChildViewById(view, id);
       if (bottomSheet != null) {
         BottomSheetParkingStreetBinding binding_bottomSheet = BottomSheetParkingStreetBinding.bind(bottomSheet);
         id = R.id.coordinator_layout;
         CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, id);
         if (coordinatorLayout != null) {
           id = R.id.street_progress_bar;
           ProgressBar mapProgressBar = ViewBindings.findChildViewById(view, id);
           if (mapProgressBar != null) {
             id = R.id.map_view;
             MapView mapView = ViewBindings.findChildViewById(view, id);
             if (mapView != null) {
               // container is the root view itself. The cast happens only after the earlier
               // lookups succeed, so a missing child is reported before a wrong root type.
               ConstraintLayout container = (ConstraintLayout) view;
               id = R.id.frame_layout;
               FrameLayout mapContainer = ViewBindings.findChildViewById(view, id);
               if (mapContainer != null) {
                 id = R.id.inner_layout;
                 ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(view, id);
                 if (bottomSheetContainer != null) {
                   // The root is cast again for rootView; both casts refer to the same object, so
                   // rootView and container are identical.
                   return new FragmentNmfrParkingStreetBinding((ConstraintLayout) view,
                       binding_bottomSheet, coordinatorLayout, mapProgressBar, mapView, container,
                       mapContainer, bottomSheetContainer);
                 }
               }
             }
           }
         }
       }
     }
     // Example: with frame_layout absent, the cast to ConstraintLayout has already run, id holds
     // R.id.frame_layout, and inner_layout is not searched.
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates fragment_nmfr_parking_street without attaching, adds the root to parent only when
    * asked, then binds it; passing true with a null parent fails at addView.
    */
   public static FragmentNmfrParkingStreetBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_nmfr_parking_street, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
