/*
 * Holds typed references to the views of the coupon usage history list item, a count text and a
 * date text under a ConstraintLayout root. inflate() builds the layout and delegates to bind(),
 * which finds both children by id and either returns a binding or throws with the missing view's
 * name.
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

public final class CouponUsageHistoryListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView usageCountText;

  public final TextView usageDateText;

  private CouponUsageHistoryListItemBinding(ConstraintLayout rootView,
      TextView usageCountText, TextView usageDateText) {
    this.rootView = rootView;
    this.usageCountText = usageCountText;
    this.usageDateText = usageDateText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CouponUsageHistoryListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards lets the parent supply layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_usage_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponUsageHistoryListItemBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.usage_count_text;
      TextView usageCountText = ViewBindings.findChildViewById(rootView, id);
      if (usageCountText == null) {
        break missingId;
      }

      id = R.id.usage_date_text;
      TextView usageDateText = ViewBindings.findChildViewById(rootView, id);
      if (usageDateText == null) {
        break missingId;
      }

      return new CouponUsageHistoryListItemBinding((ConstraintLayout) rootView, usageCountText,
          usageDateText);
    }
    // Reached only through a break, so id holds the first lookup that returned null, for example
    // R.id.usage_date_text when the count text exists but the date text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
