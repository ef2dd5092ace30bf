/*
 * Inflates the vignette purchase summary, a ScrollView root holding confirm and cancel buttons, a
 * dropdown field, an input layout, a constraint barrier and fourteen text views, and exposes each
 * as a field. bind resolves the children by id in a fixed order and stops at the first one
 * missing. Several field names differ from the ids they are bound to, so trace a field through
 * bind before editing the layout.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrvignette.R;

public final class FragmentNmfrVignettePurchaseSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownField;

  /**
   * Constraint barrier; held as a field although it only positions other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the view with id message_text, not a tax_text id.
   */
  @NonNull
  public final TextView taxText;

  /**
   * Holds the view with id amount_text.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Holds the view with id currency_text.
   */
  @NonNull
  public final TextView vignetteText;

  /**
   * Holds the view with id status_text.
   */
  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView vehicleText;

  /**
   * Holds the view with id date_text, while dateText below uses summary_date_text.
   */
  @NonNull
  public final TextView countryText;

  /**
   * Holds summary_owner_text; the owner_text id belongs to noteText.
   */
  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView feeText;

  /**
   * Holds the view with id category_text.
   */
  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView noteText;

  /**
   * Holds the view with id reference_text.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Argument order matches the call in bind, not the order of ids in the layout. A swap between
   * two TextView arguments would compile and silently bind the wrong views.
   */
  private FragmentNmfrVignettePurchaseSummaryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull MaterialAutoCompleteTextView dropdownField, @NonNull Barrier barrier,
      @NonNull TextView titleText, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatButton cancelButton, @NonNull TextView priceText, @NonNull TextView taxText,
      @NonNull TextView totalText, @NonNull TextView vignetteText, @NonNull TextView periodText,
      @NonNull TextView vehicleText, @NonNull TextView countryText, @NonNull TextView ownerText,
      @NonNull TextView dateText, @NonNull TextView feeText, @NonNull TextView discountText,
      @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dropdownField = dropdownField;
    this.barrier = barrier;
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.cancelButton = cancelButton;
    this.priceText = priceText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.vignetteText = vignetteText;
    this.periodText = periodText;
    this.vehicleText = vehicleText;
    this.countryText = countryText;
    this.ownerText = ownerText;
    this.dateText = dateText;
    this.feeText = feeText;
    this.discountText = discountText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignettePurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_purchase_summary, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignettePurchaseSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Nineteen lookups run from confirm_button to reference_text. If cancel_button and fee_text
    // are both absent, the error names cancel_button, which is checked first.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dropdown_field;
      // Typed as MaterialAutoCompleteTextView, so a view of an incompatible class under
      // dropdown_field fails with ClassCastException here rather than with the missing-view error.
      MaterialAutoCompleteTextView dropdownField = ViewBindings.findChildViewById(rootView, id);
      if (dropdownField == null) {
        break missingId;
      }

      // A Barrier is looked up and required like any visible view; removing it from the layout
      // makes bind throw.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.summary_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView vignetteText = ViewBindings.findChildViewById(rootView, id);
      if (vignetteText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.vehicle_text;
      TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.summary_owner_text;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.summary_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Only the ScrollView cast remains unchecked at this point. It runs after all nineteen
      // lookups, so a missing child is always reported ahead of a wrong root type.
      return new FragmentNmfrVignettePurchaseSummaryBinding((ScrollView) rootView, confirmButton,
          dropdownField, barrier, titleText, inputLayout, cancelButton, priceText, taxText,
          totalText, vignetteText, periodText, vehicleText, countryText, ownerText, dateText,
          feeText, discountText, noteText, footerText);
    }
    // id holds the id of the failed lookup, so the message carries a resource name such as the one
    // for message_text, not a field name such as taxText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
