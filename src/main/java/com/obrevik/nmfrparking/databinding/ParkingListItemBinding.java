/*
 * Binds one row of the parking list layout to typed references: plate, zone, time, date, amount,
 * status and note texts; parkingTimeLabel, parkingTime and dailyTicketLabel texts; a separator;
 * and details and stop buttons. inflate builds parking_list_item unattached and passes the root to
 * bind. bind finds the thirteen children in order and hands them, with the root, to the private
 * constructor. The first missing id ends binding with a NullPointerException that names that
 * resource.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatButton parkingDetailsButton;

  @NonNull
  public final AppCompatButton parkingStopButton;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView zoneText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as View, so no text or button behavior is available through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView parkingTimeLabel;

  @NonNull
  public final TextView parkingTime;

  @NonNull
  public final TextView dailyTicketLabel;

  /**
   * Arguments follow the field order; only bind calls this, once every lookup has returned
   * non-null.
   */
  private ParkingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noteText,
      @NonNull AppCompatButton parkingDetailsButton, @NonNull AppCompatButton parkingStopButton,
      @NonNull TextView plateText, @NonNull TextView zoneText, @NonNull TextView timeText,
      @NonNull TextView dateText, @NonNull TextView amountText, @NonNull TextView statusText,
      @NonNull View separator, @NonNull TextView parkingTimeLabel, @NonNull TextView parkingTime,
      @NonNull TextView dailyTicketLabel) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.parkingDetailsButton = parkingDetailsButton;
    this.parkingStopButton = parkingStopButton;
    this.plateText = plateText;
    this.zoneText = zoneText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.separator = separator;
    this.parkingTimeLabel = parkingTimeLabel;
    this.parkingTime = parkingTime;
    this.dailyTicketLabel = dailyTicketLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, cast once to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned separator is this layout's root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    // With attachToParent true the row is added at the end of parent's children; a null parent
    // then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing separator.
    int id;
    missingId: {
      id = R.id.parking_note_text;
      // If the note text is absent, binding stops here whatever the state of the other twelve
      // children.
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.parking_parking_details_button;
      AppCompatButton parkingDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailsButton == null) {
        break missingId;
      }

      id = R.id.parking_parking_stop_button;
      // The result is cast to AppCompatButton on assignment, so a view of another class with this
      // id throws ClassCastException instead of the missing-view error.
      AppCompatButton parkingStopButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingStopButton == null) {
        break missingId;
      }

      id = R.id.parking_plate_text;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.parking_zone_text;
      TextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      id = R.id.parking_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.parking_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.parking_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.parking_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.parking_separator;
      // Declared as plain View, so a separator of any class with this id satisfies the lookup; only its
      // presence is checked.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.parking_parking_time_label;
      TextView parkingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimeLabel == null) {
        break missingId;
      }

      id = R.id.parking_parking_time;
      TextView parkingTime = ViewBindings.findChildViewById(rootView, id);
      if (parkingTime == null) {
        break missingId;
      }

      id = R.id.parking_daily_ticket_label;
      TextView dailyTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTicketLabel == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all thirteen lookups succeed.
      return new ParkingListItemBinding((ConstraintLayout) rootView, noteText, parkingDetailsButton,
          parkingStopButton, plateText, zoneText, timeText, dateText, amountText, statusText, separator,
          parkingTimeLabel, parkingTime, dailyTicketLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads the same for any missing id; for example, a missing parking_zone_text
    // yields "Missing required separator with ID: " followed by that resource's package:type/name.
    throw new NullPointerException("Missing required separator with ID: ".concat(missingId));
  }
}
