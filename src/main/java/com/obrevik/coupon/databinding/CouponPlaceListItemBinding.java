/*
 * Holds typed references to the name, icon and address views of the place list item layout. Its
 * LinearLayout root is exposed twice, through getRoot() and through the container field. inflate
 * builds the layout detached, optionally adds it to the parent and passes it to bind, which looks
 * up the three children in order and throws on the first absent one, naming its id.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * View binding of R.layout.coupon_place_list_item, written by hand like the generated ones.
 */
public final class CouponPlaceListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView name;

  public final ImageView icon;

  public final TextView address;

  public final LinearLayout container;

  private CouponPlaceListItemBinding(LinearLayout rootView, TextView name, ImageView icon, TextView address, LinearLayout container) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
    this.address = address;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static CouponPlaceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_place_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponPlaceListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_place_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.coupon_place_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.coupon_place_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it cannot be missing and is the
      // same object that getRoot returns.
      LinearLayout container = (LinearLayout) rootView;
      return new CouponPlaceListItemBinding((LinearLayout) rootView, name, icon, address, container);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that view.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
