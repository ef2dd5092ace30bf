package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.obrevik.nmfrcommon.databinding.SelectorWithDropdownBinding;
import com.obrevik.nmfrparking.R;

/**
 * Binding for the street bottom sheet. Three of its fields are nested SelectorWithDropdownBinding
 * objects bound from included layouts.
 */
public final class BottomSheetParkingStreetBinding implements ViewBinding {
   private final NestedScrollView rootView;

   public final AppCompatButton actionButton;

   public final TextView detailLabel1;

   public final TextView detailLabel2;

   public final TextView detailLabel3;

   public final TextView detailLabel4;

   public final TextView detailLabel5;

   public final TextView detailLabel6;

   public final TextView detailLabel7;

   public final TextView detailLabel8;

   public final Group contentGroup;

   public final SelectorWithDropdownBinding firstSelector;

   public final ProgressBar progressBar;

   public final SelectorWithDropdownBinding secondSelector;

   public final SelectorWithDropdownBinding thirdSelector;

   /**
    * Field names do not follow the IDs. detailLabel1 and 2 come from street_label_1 and 2, and
    * detailLabel3 and 4 from detail_label_6 and 7. detailLabel5 and 6 come from street_label_3 and
    * 4, and detailLabel7 and 8 from detail_label_21 and 22.
    */
   private BottomSheetParkingStreetBinding(NestedScrollView rootView,
       SelectorWithDropdownBinding firstSelector, TextView detailLabel1, TextView detailLabel2,
       TextView detailLabel3, TextView detailLabel4, AppCompatButton actionButton,
       TextView detailLabel5, TextView detailLabel6, SelectorWithDropdownBinding secondSelector,
       ProgressBar progressBar, Group contentGroup, TextView detailLabel7, TextView detailLabel8,
       SelectorWithDropdownBinding thirdSelector) {
     this.rootView = rootView;
     this.firstSelector = firstSelector;
     this.detailLabel1 = detailLabel1;
     this.detailLabel2 = detailLabel2;
     this.detailLabel3 = detailLabel3;
     this.detailLabel4 = detailLabel4;
     this.actionButton = actionButton;
     this.detailLabel5 = detailLabel5;
     this.detailLabel6 = detailLabel6;
     this.secondSelector = secondSelector;
     this.progressBar = progressBar;
     this.contentGroup = contentGroup;
     this.detailLabel7 = detailLabel7;
     this.detailLabel8 = detailLabel8;
     this.thirdSelector = thirdSelector;
   }

   @Override
   public NestedScrollView getRoot() {
     return rootView;
   }

   public static BottomSheetParkingStreetBinding bind(View view) {
     int id;
     missingId: {
       id = R.ViewIds.first_selector;
       View firstSelector = ViewBindings.findChildViewById(view, id);
       if (firstSelector != null) {
         // The nested bind runs before the remaining lookups. A view missing inside the first
         // selector is reported there, under its own ID, before any later view here is checked.
         SelectorWithDropdownBinding binding_firstSelector = SelectorWithDropdownBinding.bind(firstSelector);
         id = R.ViewIds.street_label_1;
         TextView detailLabel1 = ViewBindings.findChildViewById(view, id);
         if (detailLabel1 != null) {
           id = R.ViewIds.street_label_2;
           TextView detailLabel2 = ViewBindings.findChildViewById(view, id);
           if (detailLabel2 != null) {
             id = R.ViewIds.detail_label_6;
             TextView detailLabel3 = ViewBindings.findChildViewById(view, id);
             if (detailLabel3 != null) {
               id = R.ViewIds.detail_label_7;
               TextView detailLabel4 = ViewBindings.findChildViewById(view, id);
               if (detailLabel4 != null) {
                 id = R.ViewIds.action_button;
                 AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
                 if (actionButton != null) {
                   id = R.ViewIds.street_label_3;
                   TextView detailLabel5 = ViewBindings.findChildViewById(view, id);
                   if (detailLabel5 != null) {
                     id = R.ViewIds.street_label_4;
                     TextView detailLabel6 = ViewBindings.findChildViewById(view, id);
                     if (detailLabel6 != null) {
                       id = R.ViewIds.second_selector;
                       View secondSelector = ViewBindings.findChildViewById(view, id);
                       if (secondSelector != null) {
                         SelectorWithDropdownBinding binding_secondSelector = SelectorWithDropdownBinding.bind(secondSelector);
                         // This progress_bar is looked up under the sheet and is separate from the
                         // street_progress_bar used by the fragment layout that contains this
                         // sheet.
                         id = R.ViewIds.progress_bar;
                         ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                         if (progressBar != null) {
                           id = R.ViewIds.content_group;
                           Group contentGroup = ViewBindings.findChildViewById(view, id);
                           if (contentGroup != null) {
                             id = R.ViewIds.detail_label_21;
                             TextView detailLabel7 = ViewBindings.findChildViewById(view, id);
                             if (detailLabel7 != null) {
                               id = R.ViewIds.detail_label_22;
                               TextView detailLabel8 = ViewBindings.findChildViewById(view, id);
                               if (detailLabel8 != null) {
                                 id = R.ViewIds.third_selector;
                                 View thirdSelector = ViewBindings.findChildViewById(view, id);
                                 if (thirdSelector != null) {
                                   SelectorWithDropdownBinding binding_thirdSelector = SelectorWithDropdownBinding.bind(thirdSelector);
                                   // The root must be a NestedScrollView, otherwise the cast
                                   // throws ClassCastException.
                                   return new BottomSheetParkingStreetBinding((NestedScrollView) view,
                                       binding_firstSelector, detailLabel1, detailLabel2, detailLabel3,
                                       detailLabel4, actionButton, detailLabel5, detailLabel6,
                                       binding_secondSelector, progressBar, contentGroup, detailLabel7,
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
     // Only reached when a lookup returned null, and id then holds the ID of that first missing
     // view.
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
