/*
 * Gives typed, non-null handles to the views of the fragment_purchase_prepare layout, including a
 * nested header binding and several Material text fields, each held alongside its wrapping layout.
 * Both inflate overloads end in bind, which looks up every required view by ID in a fixed order
 * and calls the private constructor only after all lookups succeed. If a lookup returns null, bind
 * stops at that ID and throws, so a binding object never has a missing field. The fields are
 * final, so inflating the layout again needs a new binding.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_purchase_prepare.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentPurchasePrepareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ScrollView because bind casts the
   * layout's root view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a plain view: bind finds the subview with ID ticket_header and
   * wraps it with HeaderBinding.bind, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final HeaderBinding ticketHeader;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityLabel;

  /**
   * Bound as a NumberPicker, so a different widget class under ID quantity_value makes the
   * assignment in bind fail with a ClassCastException rather than a null.
   */
  @NonNull
  public final NumberPicker quantityValue;

  /**
   * The Material wrapper and the edit field inside it (validationDate) are looked up and kept
   * separately, so callers can reach both the wrapper and the text field.
   */
  @NonNull
  public final TextInputLayout dateTimeWrapper;

  @NonNull
  public final TextInputEditText validationDate;

  @NonNull
  public final TextView validationDateInfo;

  @NonNull
  public final TextInputLayout intervalDropdownWrapper;

  @NonNull
  public final MaterialAutoCompleteTextView intervalDropdown;

  @NonNull
  public final TextInputLayout cardTypeSelectorWrapper;

  @NonNull
  public final MaterialAutoCompleteTextView cardTypeSelector;

  /**
   * Field names need not match IDs: this wrapper is bound from card_number_wrapper, while the
   * field inside it is bound from card_identity as cardIdentity.
   */
  @NonNull
  public final TextInputLayout cardNumberWrapper;

  @NonNull
  public final TextInputEditText cardIdentity;

  @NonNull
  public final TextView noSalesPeriodLabel;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final Button navigateToPurchaseSummary;

  /**
   * Private, so only bind calls it, and only after every lookup has returned a view; no argument
   * can be null here.
   */
  private FragmentPurchasePrepareBinding(@NonNull ScrollView rootView, @NonNull HeaderBinding ticketHeader, @NonNull TextView shortDescription, @NonNull TextView price, @NonNull TextView quantityLabel, @NonNull NumberPicker quantityValue, @NonNull TextInputLayout dateTimeWrapper, @NonNull TextInputEditText validationDate, @NonNull TextView validationDateInfo, @NonNull TextInputLayout intervalDropdownWrapper, @NonNull MaterialAutoCompleteTextView intervalDropdown, @NonNull TextInputLayout cardTypeSelectorWrapper, @NonNull MaterialAutoCompleteTextView cardTypeSelector, @NonNull TextInputLayout cardNumberWrapper, @NonNull TextInputEditText cardIdentity, @NonNull TextView noSalesPeriodLabel, @NonNull ImageView infoButton, @NonNull Button navigateToPurchaseSummary) {
    this.rootView = rootView;
    this.ticketHeader = ticketHeader;
    this.shortDescription = shortDescription;
    this.price = price;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.dateTimeWrapper = dateTimeWrapper;
    this.validationDate = validationDate;
    this.validationDateInfo = validationDateInfo;
    this.intervalDropdownWrapper = intervalDropdownWrapper;
    this.intervalDropdown = intervalDropdown;
    this.cardTypeSelectorWrapper = cardTypeSelectorWrapper;
    this.cardTypeSelector = cardTypeSelector;
    this.cardNumberWrapper = cardNumberWrapper;
    this.cardIdentity = cardIdentity;
    this.noSalesPeriodLabel = noSalesPeriodLabel;
    this.infoButton = infoButton;
    this.navigateToPurchaseSummary = navigateToPurchaseSummary;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind, which is the layout's
   * outermost view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPurchasePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly for addView.
   */
  @NonNull
  public static FragmentPurchasePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters for
    // the root from it. LayoutInflater returns the parent instead of the new view when
    // attachToRoot is true, and bind needs the new view itself.
    View root = inflater.inflate(R.layout.fragment_purchase_prepare, parent, false);
    if (attachToParent) {
      // The inflated view is attached here instead, after its layout parameters are set, so the
      // view handed to bind is still the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root view from any source, for example one inflated by the fragment framework, not
   * only one produced by inflate above.
   */
  @NonNull
  public static FragmentPurchasePrepareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    // The initial 0 is never used for the error, because every break follows an assignment.
    int id = 0;
    // A labelled block: each break skips the return and falls through to the error code, so the
    // return at the end of the block is the only way out of the block without an exception.
    missingId: {
      id = R.id.ticket_header;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches; rootView itself is not a candidate.
      View ticketHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeaderView == null) {
        break missingId;
      }
      // Reached only when the header subview exists, so HeaderBinding.bind always receives a
      // non-null view.
      HeaderBinding ticketHeader = HeaderBinding.bind(ticketHeaderView);

      id = R.id.prepare_short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.prepare_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      NumberPicker quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.date_time_wrapper;
      TextInputLayout dateTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeWrapper == null) {
        break missingId;
      }

      id = R.id.validation_date;
      TextInputEditText validationDate = ViewBindings.findChildViewById(rootView, id);
      if (validationDate == null) {
        break missingId;
      }

      id = R.id.validation_date_info;
      TextView validationDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (validationDateInfo == null) {
        break missingId;
      }

      id = R.id.interval_dropdown_wrapper;
      TextInputLayout intervalDropdownWrapper = ViewBindings.findChildViewById(rootView, id);
      if (intervalDropdownWrapper == null) {
        break missingId;
      }

      id = R.id.interval_dropdown;
      MaterialAutoCompleteTextView intervalDropdown = ViewBindings.findChildViewById(rootView, id);
      if (intervalDropdown == null) {
        break missingId;
      }

      id = R.id.card_type_selector_wrapper;
      TextInputLayout cardTypeSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.card_type_selector;
      MaterialAutoCompleteTextView cardTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSelector == null) {
        break missingId;
      }

      id = R.id.card_number_wrapper;
      TextInputLayout cardNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberWrapper == null) {
        break missingId;
      }

      id = R.id.card_identity;
      TextInputEditText cardIdentity = ViewBindings.findChildViewById(rootView, id);
      if (cardIdentity == null) {
        break missingId;
      }

      id = R.id.no_sales_period_label;
      TextView noSalesPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (noSalesPeriodLabel == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigate_to_purchase_summary;
      Button navigateToPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (navigateToPurchaseSummary == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The cast assumes the
      // layout's root is a ScrollView and throws ClassCastException otherwise.
      return new FragmentPurchasePrepareBinding((ScrollView) rootView, ticketHeader, shortDescription, price, quantityLabel, quantityValue, dateTimeWrapper, validationDate, validationDateInfo, intervalDropdownWrapper, intervalDropdown, cardTypeSelectorWrapper, cardTypeSelector, cardNumberWrapper, cardIdentity, noSalesPeriodLabel, infoButton, navigateToPurchaseSummary);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, for
    // example com.obrevik.nmfrticket:id/prepare_price when the price lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID in lookup order; later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
