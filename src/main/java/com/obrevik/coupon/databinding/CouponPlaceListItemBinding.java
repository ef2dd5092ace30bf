package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

public final class CouponPlaceListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView name;

  private CouponPlaceListItemBinding(ConstraintLayout rootView, TextView address,
      ConstraintLayout container, ImageView icon, TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Requires children R.id.b, R.id.d and R.id.e below a ConstraintLayout root.
   */
  public static CouponPlaceListItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.b;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name != null) {
        id = R.id.d;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
          id = R.id.e;
          TextView address = ViewBindings.findChildViewById(view, id);
          if (address != null) {
            // container is the root view itself, not a child lookup, so it and getRoot() return
            // the same object.
            ConstraintLayout container = (ConstraintLayout) view;
            return new CouponPlaceListItemBinding((ConstraintLayout) view, address, container, icon,
                name);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponPlaceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.c, parent, false);
    // The root is added before bind runs, so if bind throws the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
