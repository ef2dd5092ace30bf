/*
 * Wraps the street-parking bottom sheet, a NestedScrollView holding three
 * SelectorWithDropdownBinding sub-layouts, eight TextViews, a button, a progress bar and a
 * constraint Group. bind finds each child in a fixed order. It binds each selector to its nested
 * binding as soon as that selector's view is found, and it throws on the first ID it cannot find.
 * FragmentNmfrParkingStreetBinding.bind calls this bind on its bottom_sheet child, so a missing ID
 * here also fails that screen binding.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrcommon.databinding.SelectorWithDropdownBinding;
import com.obrevik.nmfrparking.R;

public final class BottomSheetParkingStreetBinding implements ViewBinding {
   /**
    * The sheet root given to bind; getRoot returns it.
    */
   private final NestedScrollView rootView;

   /**
    * Bound to action_button, the sixth lookup, after the first selector and four info TextViews.
    */
   public final AppCompatButton prepareParkingButton;

   public final TextView rate;

   public final TextView price;

   public final TextView maxTime;

   public final TextView interval;

   public final TextView detailLabel5;

   public final TextView detailLabel6;

   public final TextView detailLabel7;

   public final TextView detailLabel8;

   /**
    * Bound to content_group; a constraint Group holds no children itself, so changing its
    * visibility changes the views it references in the layout.
    */
   public final Group zoneInfoGroup;

   /**
    * zoneSelector, vehicleSelector and expirySelector wrap first_selector, second_selector and
    * third_selector in that order; the locals in bind keep the ID names.
    */
   public final SelectorWithDropdownBinding zoneSelector;

   /**
    * Bound to progress_bar, looked up right after second_selector is bound.
    */
   public final ProgressBar vehicleSelectorProgressBar;

   public final SelectorWithDropdownBinding vehicleSelector;

   public final SelectorWithDropdownBinding expirySelector;

   /**
    * Field names do not follow the IDs. rate and 2 come from street_label_1 and 2, and
    * maxTime and 4 from detail_label_6 and 7. detailLabel5 and 6 come from street_label_3 and
    * 4, and detailLabel7 and 8 from detail_label_21 and 22.
    */
   private BottomSheetParkingStreetBinding(NestedScrollView rootView,
       SelectorWithDropdownBinding zoneSelector, TextView rate, TextView price,
       TextView maxTime, TextView interval, AppCompatButton prepareParkingButton,
       TextView detailLabel5, TextView detailLabel6, SelectorWithDropdownBinding vehicleSelector,
       ProgressBar vehicleSelectorProgressBar, Group zoneInfoGroup, TextView detailLabel7, TextView detailLabel8,
       SelectorWithDropdownBinding expirySelector) {
     this.rootView = rootView;
     this.zoneSelector = zoneSelector;
     this.rate = rate;
     this.price = price;
     this.maxTime = maxTime;
     this.interval = interval;
     this.prepareParkingButton = prepareParkingButton;
     this.detailLabel5 = detailLabel5;
     this.detailLabel6 = detailLabel6;
     this.vehicleSelector = vehicleSelector;
     this.vehicleSelectorProgressBar = vehicleSelectorProgressBar;
     this.zoneInfoGroup = zoneInfoGroup;
     this.detailLabel7 = detailLabel7;
     this.detailLabel8 = detailLabel8;
     this.expirySelector = expirySelector;
   }

   @Override
   public NestedScrollView getRoot() {
     return rootView;
   }

   /**
    * Each step sets id before searching, so a null result leaves the missingId block with id
    * naming the absent view, and later IDs are not searched. The three nested selector binds run
    * interleaved with the lookups, each right after its container is found.
    */
   public static BottomSheetParkingStreetBinding bind(View view) {
     int id;
     missingId: {
       id = R.id.first_selector;
       // Fetched as a plain View because only the nested binding built from it is kept.
       View zoneSelector = ViewBindings.findChildViewById(view, id);
       if (zoneSelector != null) {
         SelectorWithDropdownBinding binding_firstSelector = SelectorWithDropdownBinding.bind(zoneSelector);
         id = R.id.street_label_1;
         TextView rate = ViewBindings.findChildViewById(view, id);
         if (rate != null) {
           id = R.id.street_label_2;
           TextView price = ViewBindings.findChildViewById(view, id);
           if (price != null) {
             // detail_label_6 and detail_label_7 also appear in the details sheet; lookups search
             // only below this view, so the two sheets do not clash.
             id = R.id.detail_label_6;
             TextView maxTime = ViewBindings.findChildViewById(view, id);
             if (maxTime != null) {
               id = R.id.detail_label_7;
               TextView interval = ViewBindings.findChildViewById(view, id);
               if (interval != null) {
                 id = R.id.action_button;
                 AppCompatButton prepareParkingButton = ViewBindings.findChildViewById(view, id);
                 if (prepareParkingButton != null) {
                   id = R.id.street_label_3;
                   TextView detailLabel5 = ViewBindings.findChildViewById(view, id);
                   if (detailLabel5 != null) {
                     id = R.id.street_label_4;
                     TextView detailLabel6 = ViewBindings.findChildViewById(view, id);
                     if (detailLabel6 != null) {
                       id = R.id.second_selector;
                       View vehicleSelector = ViewBindings.findChildViewById(view, id);
                       if (vehicleSelector != null) {
                         SelectorWithDropdownBinding binding_secondSelector = SelectorWithDropdownBinding.bind(vehicleSelector);
                         id = R.id.progress_bar;
                         ProgressBar vehicleSelectorProgressBar = ViewBindings.findChildViewById(view, id);
                         if (vehicleSelectorProgressBar != null) {
                           id = R.id.content_group;
                           Group zoneInfoGroup = ViewBindings.findChildViewById(view, id);
                           if (zoneInfoGroup != null) {
                             id = R.id.detail_label_21;
                             TextView detailLabel7 = ViewBindings.findChildViewById(view, id);
                             if (detailLabel7 != null) {
                               id = R.id.detail_label_22;
                               TextView detailLabel8 = ViewBindings.findChildViewById(view, id);
                               if (detailLabel8 != null) {
                                 id = R.id.third_selector;
                                 View expirySelector = ViewBindings.findChildViewById(view, id);
                                 if (expirySelector != null) {
                                   SelectorWithDropdownBinding binding_thirdSelector = SelectorWithDropdownBinding.bind(expirySelector);
                                   // The root cast runs only after all 14 lookups succeed; a root
                                   // that is not a NestedScrollView raises ClassCastException
                                   // instead of the missing-ID message.
                                   return new BottomSheetParkingStreetBinding((NestedScrollView) view,
                                       binding_firstSelector, rate, price, maxTime,
                                       interval, prepareParkingButton, detailLabel5, detailLabel6,
                                       binding_secondSelector, vehicleSelectorProgressBar, zoneInfoGroup, detailLabel7,
                                       detailLabel8, binding_thirdSelector);
                                 }
                               }
                             }
                           }
                         }
                       }
                     }
                   }
                 }
               }
             }
           }
         }
       }
     }
     // Example: with street_label_3 absent, the first six lookups succeed and id holds
     // R.id.street_label_3, so the message ends with that ID's resource name; second_selector is
     // never searched, so its nested bind never runs.
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
