/*
 * Binds the parking summary layout to typed view references, either by inflating
 * fragment_parking_summary or by wrapping a root that is already inflated. inflate only builds the
 * view tree and then delegates to bind. bind looks up each required child by id in a fixed order
 * and, once all are present, passes them with the root to the private constructor. The result
 * keeps those views in final fields for its whole life, and wraps the included expiration timer in
 * its own ExpirationTimerBinding. A missing child stops binding with an exception that names its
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrparking.R;

public final class FragmentParkingSummaryBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root it receives to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueToPayment;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextInputLayout billingWrapper;

  /**
   * Filled in bind from the view with id parking_eighth_text rather than an id that matches this
   * field's name, so any change to that id in the layout changes what this field refers to.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final AppCompatButton addNewBillingButton;

  /**
   * Holds a nested binding rather than a View; its views are reached through it, and its root is
   * the child found under parking_expiration_timer.
   */
  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  private FragmentParkingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueToPayment, @NonNull MaterialAutoCompleteTextView dropdown,
      @NonNull Barrier barrier, @NonNull TextView dateText, @NonNull TextInputLayout billingWrapper,
      @NonNull TextView secondText, @NonNull TextView rateText, @NonNull AppCompatButton addNewBillingButton,
      @NonNull ExpirationTimerBinding expirationTimer, @NonNull TextView durationText,
      @NonNull TextView timeText, @NonNull TextView plateText, @NonNull TextView startText,
      @NonNull TextView noteText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText,
      @NonNull ConstraintLayout textLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView fifteenthText, @NonNull TextView sixteenthText,
      @NonNull TextView seventeenthText, @NonNull TextView eighteenthText) {
    this.rootView = rootView;
    this.continueToPayment = continueToPayment;
    this.dropdown = dropdown;
    this.barrier = barrier;
    this.dateText = dateText;
    this.billingWrapper = billingWrapper;
    this.secondText = secondText;
    this.rateText = rateText;
    this.addNewBillingButton = addNewBillingButton;
    this.expirationTimer = expirationTimer;
    this.durationText = durationText;
    this.timeText = timeText;
    this.plateText = plateText;
    this.startText = startText;
    this.noteText = noteText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.textLayout = textLayout;
    this.scrollView = scrollView;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object given to bind, cast to ConstraintLayout; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, while parent is still used to build the root's layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSummaryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written and the first null one breaks out. For example, if both
    // parking_rate_text and parking_note_text are absent, the error names only parking_rate_text
    // because it is checked first.
    missingId: {
      id = R.id.parking_continue_to_payment;
      // findChildViewById is generic, so this assignment casts to AppCompatButton; a view with
      // this id but another class throws ClassCastException here instead of taking the
      // missing-view path.
      AppCompatButton continueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (continueToPayment == null) {
        break missingId;
      }

      id = R.id.parking_dropdown;
      MaterialAutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.parking_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.parking_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.parking_billing_wrapper;
      TextInputLayout billingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (billingWrapper == null) {
        break missingId;
      }

      id = R.id.parking_eighth_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.parking_rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.parking_add_new_billing_button;
      AppCompatButton addNewBillingButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewBillingButton == null) {
        break missingId;
      }

      id = R.id.parking_expiration_timer;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.parking_duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.parking_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.parking_plate_text;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.parking_start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.parking_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.parking_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.parking_tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.parking_eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.parking_twelfth_text;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.parking_thirteenth_text;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.parking_fourteenth_text;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.parking_text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.parking_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.parking_fifteenth_text;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = R.id.parking_sixteenth_text;
      TextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = R.id.parking_seventeenth_text;
      TextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = R.id.parking_eighteenth_text;
      TextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child is present.
      return new FragmentParkingSummaryBinding((ConstraintLayout) rootView, continueToPayment, dropdown,
          barrier, dateText, billingWrapper, secondText, rateText, addNewBillingButton, expirationTimer,
          durationText, timeText, plateText, startText, noteText, ninthText, tenthText,
          eleventhText, twelfthText, thirteenthText, fourteenthText, textLayout, scrollView,
          fifteenthText, sixteenthText, seventeenthText, eighteenthText);
    }
    // Reached only through a break, with id still holding the value from the failed lookup;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's and inflate's @NonNull results intact.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
