/*
 * Wraps the fragment_purchase_summary layout in a binding whose public final fields give direct,
 * typed access to its views: a nested header binding, label and value texts, a billing dropdown
 * inside a Material wrapper, and two buttons. The inflate overloads build the view tree and hand
 * its root to bind, which resolves each view by ID one after another. A single failed lookup ends
 * binding with an exception naming that ID, so every field of a constructed binding refers to a
 * real view.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_purchase_summary.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentPurchaseSummaryBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. Declared as ScrollView to match the cast applied in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Built from the view with ID summary_header through HeaderBinding.bind, so its children are
   * reached through this nested binding.
   */
  @NonNull
  public final HeaderBinding summaryHeader;

  @NonNull
  public final TextView validityStartLabel;

  @NonNull
  public final TextView validityStartValue;

  @NonNull
  public final TextView identityCardLabel;

  @NonNull
  public final TextView identityCardValue;

  /**
   * Bound from ID summary_quantity_label, not quantity_label; the field name drops the prefix, so
   * a layout change must keep the prefixed ID.
   */
  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * The wrapper around dropdownInput; the two are looked up from separate IDs and both must exist.
   */
  @NonNull
  public final TextInputLayout billingWrapper;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownInput;

  @NonNull
  public final Button addNewBillingButton;

  @NonNull
  public final TextView corporationNotice;

  @NonNull
  public final Button continueToPayment;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every argument refers to a found
   * view.
   */
  private FragmentPurchaseSummaryBinding(@NonNull ScrollView rootView, @NonNull HeaderBinding summaryHeader, @NonNull TextView validityStartLabel, @NonNull TextView validityStartValue, @NonNull TextView identityCardLabel, @NonNull TextView identityCardValue, @NonNull TextView quantityLabel, @NonNull TextView quantityValue, @NonNull TextView priceValue, @NonNull TextView totalPriceValue, @NonNull TextInputLayout billingWrapper, @NonNull MaterialAutoCompleteTextView dropdownInput, @NonNull Button addNewBillingButton, @NonNull TextView corporationNotice, @NonNull Button continueToPayment) {
    this.rootView = rootView;
    this.summaryHeader = summaryHeader;
    this.validityStartLabel = validityStartLabel;
    this.validityStartValue = validityStartValue;
    this.identityCardLabel = identityCardLabel;
    this.identityCardValue = identityCardValue;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.priceValue = priceValue;
    this.totalPriceValue = totalPriceValue;
    this.billingWrapper = billingWrapper;
    this.dropdownInput = dropdownInput;
    this.addNewBillingButton = addNewBillingButton;
    this.corporationNotice = corporationNotice;
    this.continueToPayment = continueToPayment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without layout parameters from a container.
   */
  @NonNull
  public static FragmentPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout parameters while
    // returning the root rather than the parent; a true attachParent then adds it by hand.
    View root = inflater.inflate(R.layout.fragment_purchase_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_purchase_summary tree; child views are searched below it, not
   * in the whole window.
   */
  @NonNull
  public static FragmentPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can name it; it is always
    // reassigned before any break.
    int id = 0;
    // Any break leaves this block without reaching the return and runs the error code that follows
    // it.
    missingId: {
      id = R.id.summary_header;
      View summaryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeaderView == null) {
        break missingId;
      }
      // Runs only once the header view is known to be non-null.
      HeaderBinding summaryHeader = HeaderBinding.bind(summaryHeaderView);

      id = R.id.validity_start_label;
      TextView validityStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityStartLabel == null) {
        break missingId;
      }

      id = R.id.validity_start_value;
      TextView validityStartValue = ViewBindings.findChildViewById(rootView, id);
      if (validityStartValue == null) {
        break missingId;
      }

      id = R.id.identity_card_label;
      TextView identityCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (identityCardLabel == null) {
        break missingId;
      }

      id = R.id.identity_card_value;
      TextView identityCardValue = ViewBindings.findChildViewById(rootView, id);
      if (identityCardValue == null) {
        break missingId;
      }

      id = R.id.summary_quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.summary_quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      id = R.id.billing_wrapper;
      TextInputLayout billingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (billingWrapper == null) {
        break missingId;
      }

      id = R.id.dropdown_input;
      // A view of another class under this ID gives a ClassCastException at this assignment rather
      // than the missing-ID error.
      MaterialAutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.add_new_billing_button;
      Button addNewBillingButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewBillingButton == null) {
        break missingId;
      }

      id = R.id.corporation_notice;
      TextView corporationNotice = ViewBindings.findChildViewById(rootView, id);
      if (corporationNotice == null) {
        break missingId;
      }

      id = R.id.continue_to_payment;
      Button continueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (continueToPayment == null) {
        break missingId;
      }

      // Casts the root to ScrollView, failing with ClassCastException if the layout's outer view
      // has a different class; argument order follows the constructor.
      return new FragmentPurchaseSummaryBinding((ScrollView) rootView, summaryHeader, validityStartLabel, validityStartValue, identityCardLabel, identityCardValue, quantityLabel, quantityValue, priceValue, totalPriceValue, billingWrapper, dropdownInput, addNewBillingButton, corporationNotice, continueToPayment);
    }
    // Resolves the last assigned ID to its package:type/entry name for the message, for example
    // com.obrevik.nmfrticket:id/billing_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
