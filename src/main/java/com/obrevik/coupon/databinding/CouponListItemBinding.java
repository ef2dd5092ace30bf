/*
 * Holds typed references to the ten child views of the coupon list item layout plus its
 * LinearLayout root, so callers look each view up once. inflate builds the layout detached,
 * optionally adds it to the parent, then hands it to bind. bind looks the children up in a fixed
 * order and stops at the first one that is absent, throwing with that child's resource name;
 * otherwise it passes them all to the private constructor.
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
 * View binding of R.layout.coupon_list_item, written by hand like the generated ones.
 */
public final class CouponListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView couponImage;

  public final TextView badgeView;

  public final TextView discount;

  public final TextView expiry;

  public final ImageView step2StopLogoView;

  public final TextView step2StopPoints;

  public final ImageView acceptancePointImageView;

  public final TextView acceptancePointTextView;

  public final TextView date;

  public final ImageView checkImage;

  /**
   * Private, so an instance exists only after bind has checked every argument for null.
   */
  private CouponListItemBinding(LinearLayout rootView, ImageView couponImage, TextView badgeView, TextView discount, TextView expiry, ImageView step2StopLogoView, TextView step2StopPoints, ImageView acceptancePointImageView, TextView acceptancePointTextView, TextView date, ImageView checkImage) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.badgeView = badgeView;
    this.discount = discount;
    this.expiry = expiry;
    this.step2StopLogoView = step2StopLogoView;
    this.step2StopPoints = step2StopPoints;
    this.acceptancePointImageView = acceptancePointImageView;
    this.acceptancePointTextView = acceptancePointTextView;
    this.date = date;
    this.checkImage = checkImage;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent while still returning the item root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.coupon_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponListItemBinding bind(View rootView) {
    // Declared outside the labeled block so the last assigned id survives the break and names the
    // failed lookup. For example, if coupon_item_s2s_logo is absent, four lookups succeed, the
    // fifth breaks, and the message names coupon_item_s2s_logo.
    int id;
    missingId: {
      id = R.id.coupon_item_image;
      // The result is cast to the variable's type without a check, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_item_badge;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.coupon_item_title;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.coupon_item_discount;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.coupon_item_s2s_logo;
      ImageView step2StopLogoView = ViewBindings.findChildViewById(rootView, id);
      if (step2StopLogoView == null) {
        break missingId;
      }

      id = R.id.coupon_item_s2s_points;
      TextView step2StopPoints = ViewBindings.findChildViewById(rootView, id);
      if (step2StopPoints == null) {
        break missingId;
      }

      id = R.id.coupon_item_place_icon;
      ImageView acceptancePointImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptancePointImageView == null) {
        break missingId;
      }

      id = R.id.coupon_item_place;
      TextView acceptancePointTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptancePointTextView == null) {
        break missingId;
      }

      id = R.id.coupon_item_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.coupon_item_favorite;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CouponListItemBinding((LinearLayout) rootView, couponImage, badgeView, discount, expiry, step2StopLogoView, step2StopPoints, acceptancePointImageView, acceptancePointTextView, date, checkImage);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
