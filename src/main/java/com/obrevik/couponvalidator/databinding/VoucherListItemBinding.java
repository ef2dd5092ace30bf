/*
 * Holds typed references to a voucher list row: a divider view and a voucher code text inside a
 * ConstraintLayout root. inflate() creates voucher_list_item and passes it to bind(). bind() finds
 * both children and either returns a binding or throws with the first missing id.
 */
package com.obrevik.couponvalidator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.couponvalidator.R;

public final class VoucherListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView voucherCodeText;

  private VoucherListItemBinding(ConstraintLayout rootView, View divider,
      TextView voucherCodeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.voucherCodeText = voucherCodeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VoucherListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoucherListItemBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The divider field is filled from R.id.item_divider, so the id and the field names differ.
      id = R.id.item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.voucher_code_text;
      TextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeText == null) {
        break missingId;
      }

      // Casts the root without a check, so a different root type throws ClassCastException.
      return new VoucherListItemBinding((ConstraintLayout) rootView, divider, voucherCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
