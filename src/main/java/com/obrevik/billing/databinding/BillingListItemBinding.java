/*
 * Binds the views of one billing list item to typed fields: inflate() builds the view tree and
 * hands its root to bind(), which looks up each required child by id and throws as soon as one is
 * absent. The root is a ConstraintLayout, exposed both through getRoot() and as itemLayout.
 */
package com.obrevik.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.billing.R;

public final class BillingListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  public final ConstraintLayout itemLayout;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final View dividerView;

  private BillingListItemBinding(ConstraintLayout rootView, TextView titleView,
      ConstraintLayout itemLayout, TextView subtitleView, ImageView iconView, View dividerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.itemLayout = itemLayout;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.dividerView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BillingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the add is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.billing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillingListItemBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; for example, if the title exists but secondary_text does not, the message names the
      // secondary_text resource.
      id = R.id.item_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself serves as itemLayout, so rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException once the title has been found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.secondary_text;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BillingListItemBinding((ConstraintLayout) rootView, titleView, itemLayout,
          subtitleView, iconView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
