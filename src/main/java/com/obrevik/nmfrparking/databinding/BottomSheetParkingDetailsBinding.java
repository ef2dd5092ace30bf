package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

/**
 * Holds the views of the parking details bottom sheet. Every field is non-null once bind returns,
 * because bind throws instead of building a partial binding.
 */
public final class BottomSheetParkingDetailsBinding implements ViewBinding {
   private final NestedScrollView rootView;

   public final AppCompatButton actionButton;

   /**
    * Each detailLabelN is bound from the detail_label_N ID, so the number in the field name
    * matches the ID.
    */
   public final TextView detailLabel1;

   public final TextView detailLabel10;

   public final TextView detailLabel11;

   public final TextView detailLabel12;

   public final TextView detailLabel13;

   public final TextView detailLabel14;

   public final TextView detailLabel15;

   public final TextView detailLabel16;

   public final TextView detailLabel17;

   public final TextView detailLabel18;

   public final TextView detailLabel19;

   public final TextView detailLabel2;

   public final TextView detailLabel20;

   public final TextView detailLabel21;

   public final TextView detailLabel22;

   public final TextView detailLabel23;

   public final TextView detailLabel3;

   public final TextView detailLabel4;

   public final TextView detailLabel5;

   public final TextView detailLabel6;

   public final TextView detailLabel7;

   public final TextView detailLabel8;

   public final TextView detailLabel9;

   /**
    * The guideline is looked up first, so if it is one of several missing views it is the one
    * reported.
    */
   public final Guideline guideline;

   /**
    * Parameters are not in field order: actionButton sits between detailLabel15 and detailLabel16.
    * bind passes them by position, so swapping two TextView arguments still compiles but wires the
    * wrong labels.
    */
   private BottomSheetParkingDetailsBinding(NestedScrollView rootView, Guideline guideline,
       TextView detailLabel1, TextView detailLabel2, TextView detailLabel3, TextView detailLabel4,
       TextView detailLabel5, TextView detailLabel6, TextView detailLabel7, TextView detailLabel8,
       TextView detailLabel9, TextView detailLabel10, TextView detailLabel11, TextView detailLabel12,
       TextView detailLabel13, TextView detailLabel14, TextView detailLabel15,
       AppCompatButton actionButton, TextView detailLabel16, TextView detailLabel17,
       TextView detailLabel18, TextView detailLabel19, TextView detailLabel20,
       TextView detailLabel21, TextView detailLabel22, TextView detailLabel23) {
      this.rootView = rootView;
      this.guideline = guideline;
      this.detailLabel1 = detailLabel1;
      this.detailLabel2 = detailLabel2;
      this.detailLabel3 = detailLabel3;
      this.detailLabel4 = detailLabel4;
      this.detailLabel5 = detailLabel5;
      this.detailLabel6 = detailLabel6;
      this.detailLabel7 = detailLabel7;
      this.detailLabel8 = detailLabel8;
      this.detailLabel9 = detailLabel9;
      this.detailLabel10 = detailLabel10;
      this.detailLabel11 = detailLabel11;
      this.detailLabel12 = detailLabel12;
      this.detailLabel13 = detailLabel13;
      this.detailLabel14 = detailLabel14;
      this.detailLabel15 = detailLabel15;
      this.actionButton = actionButton;
      this.detailLabel16 = detailLabel16;
      this.detailLabel17 = detailLabel17;
      this.detailLabel18 = detailLabel18;
      this.detailLabel19 = detailLabel19;
      this.detailLabel20 = detailLabel20;
      this.detailLabel21 = detailLabel21;
      this.detailLabel22 = detailLabel22;
      this.detailLabel23 = detailLabel23;
   }

   @Override
   public NestedScrollView getRoot() {
      return rootView;
   }

   /**
    * Looks up the guideline, 23 labels and the button under view in a fixed order. The first one
    * not found ends the search and is the only one reported.
    */
   public static BottomSheetParkingDetailsBinding bind(View view) {
      int id;
      missingId: {
         // id is set before every lookup. When a lookup returns null and control falls out of the
         // labeled block, id still holds the missing view's ID.
         id = R.ViewIds.guideline;
         Guideline guideline = ViewBindings.findChildViewById(view, id);
         if (guideline != null) {
           id = R.ViewIds.detail_label_1;
           TextView detailLabel1 = ViewBindings.findChildViewById(view, id);
           if (detailLabel1 != null) {
             id = R.ViewIds.detail_label_2;
             TextView detailLabel2 = ViewBindings.findChildViewById(view, id);
             if (detailLabel2 != null) {
               id = R.ViewIds.detail_label_3;
               TextView detailLabel3 = ViewBindings.findChildViewById(view, id);
               if (detailLabel3 != null) {
                 id = R.ViewIds.detail_label_4;
                 TextView detailLabel4 = ViewBindings.findChildViewById(view, id);
                 if (detailLabel4 != null) {
                   id = R.ViewIds.detail_label_5;
                   TextView detailLabel5 = ViewBindings.findChildViewById(view, id);
                   if (detailLabel5 != null) {
                     id = R.ViewIds.detail_label_6;
                     TextView detailLabel6 = ViewBindings.findChildViewById(view, id);
                     if (detailLabel6 != null) {
                       id = R.ViewIds.detail_label_7;
                       TextView detailLabel7 = ViewBindings.findChildViewById(view, id);
                       if (detailLabel7 != null) {
                         id = R.ViewIds.detail_label_8;
                         TextView detailLabel8 = ViewBindings.findChildViewById(view, id);
                         if (detailLabel8 != null) {
                           id = R.ViewIds.detail_label_9;
                           TextView detailLabel9 = ViewBindings.findChildViewById(view, id);
                           if (detailLabel9 != null) {
                             id = R.ViewIds.detail_label_10;
                             TextView detailLabel10 = ViewBindings.findChildViewById(view, id);
                             if (detailLabel10 != null) {
                               id = R.ViewIds.detail_label_11;
                               TextView detailLabel11 = ViewBindings.findChildViewById(view, id);
                               if (detailLabel11 != null) {
                                 id = R.ViewIds.detail_label_12;
                                 TextView detailLabel12 = ViewBindings.findChildViewById(view, id);
                                 if (detailLabel12 != null) {
                                   id = R.ViewIds.detail_label_13;
                                   TextView detailLabel13 = ViewBindings.findChildViewById(view, id);
                                   if (detailLabel13 != null) {
                                     id = R.ViewIds.detail_label_14;
                                     TextView detailLabel14 = ViewBindings.findChildViewById(view, id);
                                     if (detailLabel14 != null) {
                                       id = R.ViewIds.detail_label_15;
                                       TextView detailLabel15 = ViewBindings.findChildViewById(view, id);
                                       if (detailLabel15 != null) {
                                         // The button's ID is details_action_button, unlike the
                                         // action_button ID used by the other layouts in this
                                         // package.
                                         id = R.ViewIds.details_action_button;
                                         AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
                                         if (actionButton != null) {
                                           id = R.ViewIds.detail_label_16;
                                           TextView detailLabel16 = ViewBindings.findChildViewById(view, id);
                                           if (detailLabel16 != null) {
                                             id = R.ViewIds.detail_label_17;
                                             TextView detailLabel17 = ViewBindings.findChildViewById(view, id);
                                             if (detailLabel17 != null) {
                                               id = R.ViewIds.detail_label_18;
                                               TextView detailLabel18 = ViewBindings.findChildViewById(view, id);
                                               if (detailLabel18 != null) {
                                                 id = R.ViewIds.detail_label_19;
                                                 TextView detailLabel19 = ViewBindings.findChildViewById(view, id);
                                                 if (detailLabel19 != null) {
                                                   id = R.ViewIds.detail_label_20;
                                                   TextView detailLabel20 = ViewBindings.findChildViewById(view, id);
                                                   if (detailLabel20 != null) {
                                                     id = R.ViewIds.detail_label_21;
                                                     TextView detailLabel21 = ViewBindings.findChildViewById(view, id);
                                                     if (detailLabel21 != null) {
                                                       id = R.ViewIds.detail_label_22;
                                                       TextView detailLabel22 = ViewBindings.findChildViewById(view, id);
                                                       if (detailLabel22 != null) {
                                                         id = R.ViewIds.detail_label_23;
                                                         TextView detailLabel23 = ViewBindings.findChildViewById(view, id);
                                                         if (detailLabel23 != null) {
                                                           // Only reached when all 25 lookups succeed. The root
                                                           // is cast here, after the child checks, so a missing
                                                           // child is reported before a wrong root type. A root
                                                           // that is not a NestedScrollView throws
                                                           // ClassCastException.
                                                           return new BottomSheetParkingDetailsBinding((NestedScrollView) view,
                                                               guideline, detailLabel1, detailLabel2, detailLabel3, detailLabel4,
                                                               detailLabel5, detailLabel6, detailLabel7, detailLabel8, detailLabel9,
                                                               detailLabel10, detailLabel11, detailLabel12, detailLabel13,
                                                               detailLabel14, detailLabel15, actionButton, detailLabel16,
                                                               detailLabel17, detailLabel18, detailLabel19, detailLabel20,
                                                               detailLabel21, detailLabel22, detailLabel23);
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
       // getResourceName returns the full "package:id/name" form, so the message names the view to
       // add to the layout. If id has no resource entry, it throws Resources.NotFoundException
       // instead.
       String missingId = view.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
