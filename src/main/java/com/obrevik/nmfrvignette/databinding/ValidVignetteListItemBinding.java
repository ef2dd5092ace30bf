/*
 * Holds typed references to the root LinearLayout and nine children, seven TextViews and two
 * buttons, of one inflated list-row layout. inflate builds the tree and passes it to bind, which
 * finds the children one by one in a fixed order. bind either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find. Every field is final and non-null
 * once construction succeeds.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrvignette.R;

/**
 * View binding of layout valid_vignette_list_item.
 */
public final class ValidVignetteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vignetteType;

  @NonNull
  public final TextView vehicleInfo;

  @NonNull
  public final TextView validityLabel;

  @NonNull
  public final TextView validityDate;

  @NonNull
  public final TextView notYetValidLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vignetteNumber;

  @NonNull
  public final AppCompatButton viewButton;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The constructor is private, so the only route in is bind, after all nine lookups have
   * succeeded.
   */
  private ValidVignetteListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView vignetteType, @NonNull TextView vehicleInfo, @NonNull TextView validityLabel, @NonNull TextView validityDate, @NonNull TextView notYetValidLabel, @NonNull TextView price, @NonNull TextView vignetteNumber, @NonNull AppCompatButton viewButton, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.vignetteType = vignetteType;
    this.vehicleInfo = vehicleInfo;
    this.validityLabel = validityLabel;
    this.validityDate = validityDate;
    this.notYetValidLabel = notYetValidLabel;
    this.price = price;
    this.vignetteNumber = vignetteNumber;
    this.viewButton = viewButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidVignetteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params but not attached here. addView below attaches only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.valid_vignette_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidVignetteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and then breaks on null, so the error path always knows which
    // view failed.
    missingId: {
      // vignette_type is checked first, so if it is absent the message names it, whichever other
      // views are also absent.
      id = R.id.vignette_type;
      TextView vignetteType = ViewBindings.findChildViewById(rootView, id);
      if (vignetteType == null) {
        break missingId;
      }

      id = R.id.vehicle_info;
      TextView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.validity_label;
      TextView validityLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityLabel == null) {
        break missingId;
      }

      id = R.id.validity_date;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      id = R.id.not_yet_valid_label;
      TextView notYetValidLabel = ViewBindings.findChildViewById(rootView, id);
      if (notYetValidLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vignette_number;
      TextView vignetteNumber = ViewBindings.findChildViewById(rootView, id);
      if (vignetteNumber == null) {
        break missingId;
      }

      // The two buttons are checked last, so a row missing only view_button fails after seven
      // successful text lookups.
      id = R.id.view_button;
      AppCompatButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ValidVignetteListItemBinding((LinearLayout) rootView, vignetteType, vehicleInfo, validityLabel, validityDate, notYetValidLabel, price, vignetteNumber, viewButton, actionButton);
    }
    // getResourceName resolves the failed numeric id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field, so callers never
    // receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
