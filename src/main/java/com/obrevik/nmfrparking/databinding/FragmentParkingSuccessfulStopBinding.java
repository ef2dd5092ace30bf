/*
 * Binds the views of the successful-stop parking screen: inflate builds the layout and hands its
 * root to bind, which looks up fourteen child views by ID and stores them with the root in final
 * fields. Every lookup must succeed, so a layout that lacks one of these IDs fails at bind time,
 * naming the first missing ID, rather than later with a null view. Callers read the public fields
 * directly and use getRoot as the view to show.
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
 * View binding of layout fragment_parking_successful_stop, written by hand like its neighbours.
 */
public final class FragmentParkingSuccessfulStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView zonePrice;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView parkingFee;

  @NonNull
  public final TextView comfortFee;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView parkingId;

  @NonNull
  public final ImageView copyParkingId;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final ImageView copyPaymentId;

  @NonNull
  public final Button close;

  @NonNull
  public final Button restart;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentParkingSuccessfulStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView licensePlate, @NonNull TextView zoneName, @NonNull TextView zonePrice, @NonNull TextView startTime, @NonNull TextView endTime, @NonNull TextView parkingFee, @NonNull TextView comfortFee, @NonNull TextView totalPrice, @NonNull TextView parkingId, @NonNull ImageView copyParkingId, @NonNull TextView paymentId, @NonNull ImageView copyPaymentId, @NonNull Button close, @NonNull Button restart) {
    this.rootView = rootView;
    this.licensePlate = licensePlate;
    this.zoneName = zoneName;
    this.zonePrice = zonePrice;
    this.startTime = startTime;
    this.endTime = endTime;
    this.parkingFee = parkingFee;
    this.comfortFee = comfortFee;
    this.totalPrice = totalPrice;
    this.parkingId = parkingId;
    this.copyParkingId = copyParkingId;
    this.paymentId = paymentId;
    this.copyPaymentId = copyPaymentId;
    this.close = close;
    this.restart = restart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so parent supplies the layout
   * params while the binding still wraps the inflated root rather than the parent; attachToParent
   * true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentParkingSuccessfulStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_successful_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one that is absent; nothing is inflated
   * here, so rootView must already hold the layout's views.
   */
  @NonNull
  public static FragmentParkingSuccessfulStopBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the ID that was not
    // found.
    int id;
    // Leaving this labeled block by break is the failure path; only the return inside it succeeds.
    // For example, if parking_close is absent, id is R.id.parking_close when the break runs, and
    // the thrown message ends with that ID's full resource name.
    missingId: {
      id = R.id.parking_license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.parking_zone_name;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.parking_zone_price;
      TextView zonePrice = ViewBindings.findChildViewById(rootView, id);
      if (zonePrice == null) {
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

      id = R.id.parking_parking_fee;
      TextView parkingFee = ViewBindings.findChildViewById(rootView, id);
      if (parkingFee == null) {
        break missingId;
      }

      id = R.id.parking_comfort_fee;
      TextView comfortFee = ViewBindings.findChildViewById(rootView, id);
      if (comfortFee == null) {
        break missingId;
      }

      id = R.id.parking_total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.parking_parking_id;
      TextView parkingId = ViewBindings.findChildViewById(rootView, id);
      if (parkingId == null) {
        break missingId;
      }

      id = R.id.parking_copy_parking_id;
      ImageView copyParkingId = ViewBindings.findChildViewById(rootView, id);
      if (copyParkingId == null) {
        break missingId;
      }

      id = R.id.parking_payment_id;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.parking_copy_payment_id;
      ImageView copyPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (copyPaymentId == null) {
        break missingId;
      }

      id = R.id.parking_close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.parking_restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // The root is cast as given; a root that is not a ConstraintLayout throws ClassCastException
      // here, after all child lookups have passed.
      return new FragmentParkingSuccessfulStopBinding((ConstraintLayout) rootView, licensePlate, zoneName, zonePrice, startTime, endTime, parkingFee, comfortFee, totalPrice, parkingId, copyParkingId, paymentId, copyPaymentId, close, restart);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // readably instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
