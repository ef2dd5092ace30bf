package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obrevik.nmfrparking.R;

public final class FragmentNmfrParkingStreetBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final BottomSheetParkingStreetBinding bottomSheet;

   public final ConstraintLayout contentLayout;

   public final CoordinatorLayout coordinatorLayout;

   public final FrameLayout frameLayout;

   public final ConstraintLayout innerLayout;

   public final MapView mapView;

   public final ProgressBar progressBar;

   private FragmentNmfrParkingStreetBinding(ConstraintLayout rootView,
       BottomSheetParkingStreetBinding bottomSheet, CoordinatorLayout coordinatorLayout,
       ProgressBar progressBar, MapView mapView, ConstraintLayout contentLayout,
       FrameLayout frameLayout, ConstraintLayout innerLayout) {
     this.rootView = rootView;
     this.bottomSheet = bottomSheet;
     this.coordinatorLayout = coordinatorLayout;
     this.progressBar = progressBar;
     this.mapView = mapView;
     this.contentLayout = contentLayout;
     this.frameLayout = frameLayout;
     this.innerLayout = innerLayout;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * The bottom sheet is bound first. Any view missing inside it is reported by
    * BottomSheetParkingStreetBinding.bind before this layout's own views are checked.
    */
   public static FragmentNmfrParkingStreetBinding bind(View view) {
     int id;
     missingId: {
       id = R.ViewIds.bottom_sheet;
       View bottomSheet = ViewBindings.findChildViewById(view, id);
       if (bottomSheet != null) {
         BottomSheetParkingStreetBinding binding_bottomSheet = BottomSheetParkingStreetBinding.bind(bottomSheet);
         id = R.ViewIds.coordinator_layout;
         CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, id);
         if (coordinatorLayout != null) {
           // street_progress_bar is a different view from the progress_bar looked up inside the
           // bottom sheet.
           id = R.ViewIds.street_progress_bar;
           ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
           if (progressBar != null) {
             id = R.ViewIds.map_view;
             MapView mapView = ViewBindings.findChildViewById(view, id);
             if (mapView != null) {
               // contentLayout is the root view itself. The cast happens only after the earlier
               // lookups succeed, so a missing child is reported before a wrong root type.
               ConstraintLayout contentLayout = (ConstraintLayout) view;
               id = R.ViewIds.frame_layout;
               FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
               if (frameLayout != null) {
                 id = R.ViewIds.inner_layout;
                 ConstraintLayout innerLayout = ViewBindings.findChildViewById(view, id);
                 if (innerLayout != null) {
                   return new FragmentNmfrParkingStreetBinding((ConstraintLayout) view,
                       binding_bottomSheet, coordinatorLayout, progressBar, mapView, contentLayout,
                       frameLayout, innerLayout);
                 }
               }
             }
           }
         }
       }
     }
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflated unattached and added by hand, so the inflated root is returned rather than the
    * parent. parent must be non-null when attachToParent is true.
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
