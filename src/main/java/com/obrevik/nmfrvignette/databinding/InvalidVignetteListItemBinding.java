/*
 * Holds typed references to the root LinearLayout and five TextViews of one inflated list-row
 * layout. bind checks each child by id in a fixed order and constructs the binding only when all
 * five exist; otherwise it throws a NullPointerException naming the first absent id. inflate
 * creates the tree, optionally attaches it, and delegates to bind.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrvignette.R;

/**
 * View binding of layout invalid_vignette_list_item.
 */
public final class InvalidVignetteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vignetteType;

  @NonNull
  public final TextView licencePlate;

  @NonNull
  public final TextView vignettePrice;

  @NonNull
  public final TextView validTo;

  @NonNull
  public final TextView vignetteNumber;

  /**
   * The constructor is private, so instances come only from bind and no field can hold a null
   * view.
   */
  private InvalidVignetteListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView vignetteType, @NonNull TextView licencePlate, @NonNull TextView vignettePrice, @NonNull TextView validTo, @NonNull TextView vignetteNumber) {
    this.rootView = rootView;
    this.vignetteType = vignetteType;
    this.licencePlate = licencePlate;
    this.vignettePrice = vignettePrice;
    this.validTo = validTo;
    this.vignetteNumber = vignetteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidVignetteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the parent's layout params apply while the caller decides on
    // attachment. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.invalid_vignette_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidVignetteListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label groups the lookups so a single break exits to the error path with id set to the
    // failing view.
    missingId: {
      id = R.id.vignette_type;
      TextView vignetteType = ViewBindings.findChildViewById(rootView, id);
      if (vignetteType == null) {
        break missingId;
      }

      id = R.id.licence_plate;
      TextView licencePlate = ViewBindings.findChildViewById(rootView, id);
      if (licencePlate == null) {
        break missingId;
      }

      id = R.id.vignette_price;
      TextView vignettePrice = ViewBindings.findChildViewById(rootView, id);
      if (vignettePrice == null) {
        break missingId;
      }

      id = R.id.valid_to;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all five views were found
      // under rootView.
      id = R.id.vignette_number;
      TextView vignetteNumber = ViewBindings.findChildViewById(rootView, id);
      if (vignetteNumber == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new InvalidVignetteListItemBinding((LinearLayout) rootView, vignetteType, licencePlate, vignettePrice, validTo, vignetteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
