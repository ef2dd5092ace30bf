/*
 * Typed access to the views of layout fragment_parking_successful_start: a close button, text
 * fields for the ticket, vehicle, zone, prices, times, duration and two transaction ids, an image
 * after each id, and a stop button. bind looks up all fifteen child views in field order, casts
 * the root to ConstraintLayout and passes everything to the private constructor; the first missing
 * id ends the lookup with a NullPointerException naming it. inflate always inflates detached and
 * adds the root to parent only when asked.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrparking.R;

/**
 * View binding of layout fragment_parking_successful_start, written by hand like its neighbours.
 */
public final class FragmentParkingSuccessfulStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dailyTicketLabel;

  @NonNull
  public final TextView vehicle;

  @NonNull
  public final TextView zone;

  @NonNull
  public final TextView zonePrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView parkingDuration;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView parkingTransactionIdText;

  /**
   * Both copy fields are ImageViews rather than buttons; a lookup that finds another view type at
   * their ids throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView copyParkingTransactionId;

  @NonNull
  public final TextView paymentTransactionIdText;

  @NonNull
  public final ImageView copyPaymentTransactionId;

  @NonNull
  public final Button stopParking;

  /**
   * Arguments come in the same order as the lookups in bind; swapping two TextView arguments still
   * compiles but wires the wrong views.
   */
  private FragmentParkingSuccessfulStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton, @NonNull TextView dailyTicketLabel, @NonNull TextView vehicle, @NonNull TextView zone, @NonNull TextView zonePrice, @NonNull TextView price, @NonNull TextView startTime, @NonNull TextView endTime, @NonNull TextView parkingDuration, @NonNull TextView totalPrice, @NonNull TextView parkingTransactionIdText, @NonNull ImageView copyParkingTransactionId, @NonNull TextView paymentTransactionIdText, @NonNull ImageView copyPaymentTransactionId, @NonNull Button stopParking) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dailyTicketLabel = dailyTicketLabel;
    this.vehicle = vehicle;
    this.zone = zone;
    this.zonePrice = zonePrice;
    this.price = price;
    this.startTime = startTime;
    this.endTime = endTime;
    this.parkingDuration = parkingDuration;
    this.totalPrice = totalPrice;
    this.parkingTransactionIdText = parkingTransactionIdText;
    this.copyParkingTransactionId = copyParkingTransactionId;
    this.paymentTransactionIdText = paymentTransactionIdText;
    this.copyPaymentTransactionId = copyPaymentTransactionId;
    this.stopParking = stopParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already cast, so callers get a ConstraintLayout without casting again.
    return rootView;
  }

  @NonNull
  public static FragmentParkingSuccessfulStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_parking_successful_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSuccessfulStartBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share one exit: any null breaks out here with id set to that view's id.
    missingId: {
      id = R.id.parking_close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.parking_daily_ticket_label;
      TextView dailyTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTicketLabel == null) {
        break missingId;
      }

      id = R.id.parking_vehicle;
      TextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.parking_zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      id = R.id.parking_zone_price;
      TextView zonePrice = ViewBindings.findChildViewById(rootView, id);
      if (zonePrice == null) {
        break missingId;
      }

      id = R.id.parking_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.parking_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.parking_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.parking_parking_duration;
      TextView parkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (parkingDuration == null) {
        break missingId;
      }

      id = R.id.parking_total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The transaction id texts and their images are looked up text first, so a missing text is
      // reported before its image.
      id = R.id.parking_parking_transaction_id_text;
      TextView parkingTransactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (parkingTransactionIdText == null) {
        break missingId;
      }

      id = R.id.parking_copy_parking_transaction_id;
      ImageView copyParkingTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (copyParkingTransactionId == null) {
        break missingId;
      }

      id = R.id.parking_payment_transaction_id_text;
      TextView paymentTransactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionIdText == null) {
        break missingId;
      }

      id = R.id.parking_copy_payment_transaction_id;
      ImageView copyPaymentTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (copyPaymentTransactionId == null) {
        break missingId;
      }

      id = R.id.parking_stop_parking;
      Button stopParking = ViewBindings.findChildViewById(rootView, id);
      if (stopParking == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new FragmentParkingSuccessfulStartBinding((ConstraintLayout) rootView, closeButton, dailyTicketLabel, vehicle, zone, zonePrice, price, startTime, endTime, parkingDuration, totalPrice, parkingTransactionIdText, copyParkingTransactionId, paymentTransactionIdText, copyPaymentTransactionId, stopParking);
    }
    // Lookups run in field order, so with several views missing the message names the earliest: if
    // parking_end_time and parking_stop_parking are both absent, it names parking_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
