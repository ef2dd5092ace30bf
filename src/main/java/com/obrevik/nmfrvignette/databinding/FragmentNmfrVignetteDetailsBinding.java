/*
 * Inflates the vignette details layout, a scrolling screen whose root is a NestedScrollView. It
 * exposes a layout guideline, a pay button and eighteen text views for the vignette's title,
 * price, validity period, vehicle, country, amounts, status, dates, category, owner, reference,
 * note and footer. inflate builds the view tree, and bind resolves every child by id in a fixed
 * order, failing on the first one that is absent. All fields are set once in the private
 * constructor, so a binding can only come from inflate or bind.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrvignette.R;

public final class FragmentNmfrVignetteDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A constraint guideline, held like the other views even though it draws nothing; bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validFromText;

  @NonNull
  public final TextView validUntilText;

  @NonNull
  public final TextView vehicleNumberText;

  @NonNull
  public final TextView countryText;

  /**
   * The only button on this screen; every other child is a text view or the guideline.
   */
  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments follow the same order as the lookups in bind, and the call there passes them by
   * position. Adding a view means adding it in both places in matching order; a swap between two
   * TextView arguments would still compile.
   */
  private FragmentNmfrVignetteDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline, @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView validFromText, @NonNull TextView validUntilText,
      @NonNull TextView vehicleNumberText, @NonNull TextView countryText,
      @NonNull AppCompatButton payButton, @NonNull TextView amountText,
      @NonNull TextView currencyText, @NonNull TextView taxText, @NonNull TextView totalText,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView durationText,
      @NonNull TextView categoryText, @NonNull TextView ownerText, @NonNull TextView referenceText,
      @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.priceText = priceText;
    this.validFromText = validFromText;
    this.validUntilText = validUntilText;
    this.vehicleNumberText = vehicleNumberText;
    this.countryText = countryText;
    this.payButton = payButton;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.categoryText = categoryText;
    this.ownerText = ownerText;
    this.referenceText = referenceText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout
    // parameters without adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Checks twenty children in sequence, from guideline through footer_text. If, say, price_text
    // and note_text are both absent, the error names price_text, the earlier of the two.
    missingId: {
      id = R.id.guideline;
      // The lookup is generic; the declared type Guideline fixes what class the found view must
      // be.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.valid_from_text;
      TextView validFromText = ViewBindings.findChildViewById(rootView, id);
      if (validFromText == null) {
        break missingId;
      }

      id = R.id.valid_until_text;
      TextView validUntilText = ViewBindings.findChildViewById(rootView, id);
      if (validUntilText == null) {
        break missingId;
      }

      id = R.id.vehicle_number_text;
      TextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // Typed as AppCompatButton, so a view with this id of an incompatible class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.pay_button;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast here, after all children were found; a root that is not a
      // NestedScrollView throws ClassCastException instead of the missing-view error.
      return new FragmentNmfrVignetteDetailsBinding((NestedScrollView) rootView, guideline,
          titleText, priceText, validFromText, validUntilText, vehicleNumberText, countryText,
          payButton, amountText, currencyText, taxText, totalText, statusText, dateText,
          durationText, categoryText, ownerText, referenceText, noteText, footerText);
    }
    // Reached only through break, with id holding the lookup that returned null. For example, a
    // missing tax_text gives a message ending in the full resource name of tax_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
