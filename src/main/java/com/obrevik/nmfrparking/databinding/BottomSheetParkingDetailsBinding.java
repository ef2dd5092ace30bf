/*
 * Wraps an inflated parking-details bottom sheet whose root is a NestedScrollView and exposes its
 * 23 TextViews, one AppCompatButton and one Guideline as final fields. bind is the only caller of
 * the private constructor. It looks up each child ID in a fixed order and stops at the first one
 * it cannot find. When every lookup succeeds, it passes all the views by position to the
 * constructor. getRoot returns the same view that was given to bind. Field names differ from the
 * IDs, which run from detail_label_1 to detail_label_23 plus guideline and details_action_button.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

public final class BottomSheetParkingDetailsBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to NestedScrollView; getRoot returns it unchanged.
    */
   private final NestedScrollView rootView;

   /**
    * Found under details_action_button rather than a detail_label ID; it is the only button here
    * and the seventeenth lookup in bind.
    */
   public final AppCompatButton stopParkingButton;

   /**
    * Bound to detail_label_1, the first TextView lookup in bind.
    */
   public final TextView dailyTicketLabel;

   /**
    * comfortCostValue, totalValue, parkingIdLabel, parkingIdValue, paymentIdLabel and
    * paymentIdValue map to detail_label_10 through detail_label_15 in that order.
    */
   public final TextView comfortCostValue;

   public final TextView totalValue;

   public final TextView parkingIdLabel;

   public final TextView parkingIdValue;

   public final TextView paymentIdLabel;

   public final TextView paymentIdValue;

   /**
    * detailLabel16 to detailLabel23 keep the numbers of their IDs, detail_label_16 to
    * detail_label_23, and are all looked up after the button.
    */
   public final TextView detailLabel16;

   public final TextView detailLabel17;

   public final TextView detailLabel18;

   public final TextView detailLabel19;

   /**
    * Bound to detail_label_2 even though it is declared among the numbered labels; endTimeValue
    * uses detail_label_3.
    */
   public final TextView endTimeLabel;

   public final TextView detailLabel20;

   public final TextView detailLabel21;

   public final TextView detailLabel22;

   public final TextView detailLabel23;

   /**
    * endTimeValue through parkingFeeValue map to detail_label_3 through detail_label_9 in
    * declaration order: for example vehicleValue is detail_label_4 and tariffValue is
    * detail_label_7.
    */
   public final TextView endTimeValue;

   public final TextView vehicleValue;

   public final TextView zoneNameValue;

   public final TextView zoneParamsValue;

   public final TextView tariffValue;

   public final TextView startTimeValue;

   public final TextView parkingFeeValue;

   /**
    * Looked up first, under R.id.guideline, so an absent guideline is reported before any missing
    * label.
    */
   public final Guideline guideline;

   /**
    * Parameters are not in field order: stopParkingButton sits between paymentIdValue and detailLabel16.
    * bind passes them by position, so swapping two TextView arguments still compiles but wires the
    * wrong labels.
    */
   private BottomSheetParkingDetailsBinding(NestedScrollView rootView, Guideline guideline,
       TextView dailyTicketLabel, TextView endTimeLabel, TextView endTimeValue, TextView vehicleValue,
       TextView zoneNameValue, TextView zoneParamsValue, TextView tariffValue, TextView startTimeValue,
       TextView parkingFeeValue, TextView comfortCostValue, TextView totalValue, TextView parkingIdLabel,
       TextView parkingIdValue, TextView paymentIdLabel, TextView paymentIdValue,
       AppCompatButton stopParkingButton, TextView detailLabel16, TextView detailLabel17,
       TextView detailLabel18, TextView detailLabel19, TextView detailLabel20,
       TextView detailLabel21, TextView detailLabel22, TextView detailLabel23) {
      this.rootView = rootView;
      this.guideline = guideline;
      this.dailyTicketLabel = dailyTicketLabel;
      this.endTimeLabel = endTimeLabel;
      this.endTimeValue = endTimeValue;
      this.vehicleValue = vehicleValue;
      this.zoneNameValue = zoneNameValue;
      this.zoneParamsValue = zoneParamsValue;
      this.tariffValue = tariffValue;
      this.startTimeValue = startTimeValue;
      this.parkingFeeValue = parkingFeeValue;
      this.comfortCostValue = comfortCostValue;
      this.totalValue = totalValue;
      this.parkingIdLabel = parkingIdLabel;
      this.parkingIdValue = parkingIdValue;
      this.paymentIdLabel = paymentIdLabel;
      this.paymentIdValue = paymentIdValue;
      this.stopParkingButton = stopParkingButton;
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
    * Binds an already inflated view. Each step writes the ID into id before its lookup. When a
    * lookup returns null, control skips the rest of the nested ifs, leaves the missingId block and
    * reaches the throw with id still naming that view. Only the first missing view is reported,
    * and later IDs are never searched.
    */
   public static BottomSheetParkingDetailsBinding bind(View view) {
      // Holds the ID of the current lookup; every step shares it, and the throw after the block
      // reads it.
      int id;
      // The only return is in the innermost branch, so falling out of this block always means some
      // lookup found nothing.
      missingId: {
         id = R.id.guideline;
         // ViewBindings.findChildViewById searches below view and returns null when nothing has
         // the ID; the result is cast to the local's type, so a view of another class under this
         // ID fails with ClassCastException here.
         Guideline guideline = ViewBindings.findChildViewById(view, id);
         if (guideline != null) {
           id = R.id.detail_label_1;
           TextView dailyTicketLabel = ViewBindings.findChildViewById(view, id);
           if (dailyTicketLabel != null) {
             id = R.id.detail_label_2;
             TextView endTimeLabel = ViewBindings.findChildViewById(view, id);
             if (endTimeLabel != null) {
               id = R.id.detail_label_3;
               TextView endTimeValue = ViewBindings.findChildViewById(view, id);
               if (endTimeValue != null) {
                 id = R.id.detail_label_4;
                 TextView vehicleValue = ViewBindings.findChildViewById(view, id);
                 if (vehicleValue != null) {
                   id = R.id.detail_label_5;
                   TextView zoneNameValue = ViewBindings.findChildViewById(view, id);
                   if (zoneNameValue != null) {
                     id = R.id.detail_label_6;
                     TextView zoneParamsValue = ViewBindings.findChildViewById(view, id);
                     if (zoneParamsValue != null) {
                       id = R.id.detail_label_7;
                       TextView tariffValue = ViewBindings.findChildViewById(view, id);
                       if (tariffValue != null) {
                         id = R.id.detail_label_8;
                         TextView startTimeValue = ViewBindings.findChildViewById(view, id);
                         if (startTimeValue != null) {
                           id = R.id.detail_label_9;
                           TextView parkingFeeValue = ViewBindings.findChildViewById(view, id);
                           if (parkingFeeValue != null) {
                             id = R.id.detail_label_10;
                             TextView comfortCostValue = ViewBindings.findChildViewById(view, id);
                             if (comfortCostValue != null) {
                               id = R.id.detail_label_11;
                               TextView totalValue = ViewBindings.findChildViewById(view, id);
                               if (totalValue != null) {
                                 id = R.id.detail_label_12;
                                 TextView parkingIdLabel = ViewBindings.findChildViewById(view, id);
                                 if (parkingIdLabel != null) {
                                   id = R.id.detail_label_13;
                                   TextView parkingIdValue = ViewBindings.findChildViewById(view, id);
                                   if (parkingIdValue != null) {
                                     id = R.id.detail_label_14;
                                     TextView paymentIdLabel = ViewBindings.findChildViewById(view, id);
                                     if (paymentIdLabel != null) {
                                       id = R.id.detail_label_15;
                                       TextView paymentIdValue = ViewBindings.findChildViewById(view, id);
                                       if (paymentIdValue != null) {
                                         // If details_action_button is missing, labels 16 to 23
                                         // are not searched at all, even when present.
                                         id = R.id.details_action_button;
                                         AppCompatButton stopParkingButton = ViewBindings.findChildViewById(view, id);
                                         if (stopParkingButton != null) {
                                           id = R.id.detail_label_16;
                                           TextView detailLabel16 = ViewBindings.findChildViewById(view, id);
                                           if (detailLabel16 != null) {
                                             id = R.id.detail_label_17;
                                             TextView detailLabel17 = ViewBindings.findChildViewById(view, id);
                                             if (detailLabel17 != null) {
                                               id = R.id.detail_label_18;
                                               TextView detailLabel18 = ViewBindings.findChildViewById(view, id);
                                               if (detailLabel18 != null) {
                                                 id = R.id.detail_label_19;
                                                 TextView detailLabel19 = ViewBindings.findChildViewById(view, id);
                                                 if (detailLabel19 != null) {
                                                   id = R.id.detail_label_20;
                                                   TextView detailLabel20 = ViewBindings.findChildViewById(view, id);
                                                   if (detailLabel20 != null) {
                                                     id = R.id.detail_label_21;
                                                     TextView detailLabel21 = ViewBindings.findChildViewById(view, id);
                                                     if (detailLabel21 != null) {
                                                       id = R.id.detail_label_22;
                                                       TextView detailLabel22 = ViewBindings.findChildViewById(view, id);
                                                       if (detailLabel22 != null) {
                                                         id = R.id.detail_label_23;
                                                         TextView detailLabel23 = ViewBindings.findChildViewById(view, id);
                                                         if (detailLabel23 != null) {
                                                           // The root cast runs only after all 25 children are
                                                           // found, so a root of another type raises
                                                           // ClassCastException rather than the missing-ID
                                                           // error.
                                                           return new BottomSheetParkingDetailsBinding((NestedScrollView) view,
                                                               guideline, dailyTicketLabel, endTimeLabel, endTimeValue, vehicleValue,
                                                               zoneNameValue, zoneParamsValue, tariffValue, startTimeValue, parkingFeeValue,
                                                               comfortCostValue, totalValue, parkingIdLabel, parkingIdValue,
                                                               paymentIdLabel, paymentIdValue, stopParkingButton, detailLabel16,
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
       // Worked case: if detail_label_5 is absent, id was last set to R.id.detail_label_5, so
       // getResourceName yields a package:id/detail_label_5 name and the message is Missing
       // required view with ID: followed by that name.
       String missingId = view.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
