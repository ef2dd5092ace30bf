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

/**
 * Holds the twelve required children of R.layout.b. Every field is non-null once bind returns.
 */
public final class CouponListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final ImageView badgeImage;

  public final ImageView checkImage;

  public final TextView code;

  public final TextView date;

  public final TextView discount;

  public final TextView expiry;

  public final ImageView image;

  public final ImageView shareImage;

  public final TextView status;

  public final TextView subtitle;

  public final TextView title;

  private CouponListItemBinding(ConstraintLayout rootView, ImageView arrowImage, ImageView badgeImage,
      ImageView checkImage, TextView code, TextView date, TextView discount, TextView expiry,
      ImageView image, ImageView shareImage, TextView status, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.checkImage = checkImage;
    this.code = code;
    this.date = date;
    this.discount = discount;
    this.expiry = expiry;
    this.image = image;
    this.shareImage = shareImage;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Children are looked up one at a time. The first null stops the chain while id still holds that
   * child's id, so the exception names exactly the first missing view.
   */
  public static CouponListItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.c;
      // The result is cast unchecked to the declared type. A child with this id but another view
      // class fails here with ClassCastException, not with the missing-view message below.
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image != null) {
        id = R.id.f;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
          id = R.id.g;
          TextView subtitle = ViewBindings.findChildViewById(view, id);
          if (subtitle != null) {
            id = R.id.t;
            TextView expiry = ViewBindings.findChildViewById(view, id);
            if (expiry != null) {
              id = R.id.v;
              ImageView badgeImage = ViewBindings.findChildViewById(view, id);
              if (badgeImage != null) {
                id = R.id.B;
                TextView discount = ViewBindings.findChildViewById(view, id);
                if (discount != null) {
                  id = R.id.E;
                  ImageView checkImage = ViewBindings.findChildViewById(view, id);
                  if (checkImage != null) {
                    id = R.id.Z;
                    ImageView arrowImage = ViewBindings.findChildViewById(view, id);
                    if (arrowImage != null) {
                      id = R.id.a0;
                      TextView status = ViewBindings.findChildViewById(view, id);
                      if (status != null) {
                        id = R.id.B0;
                        ImageView shareImage = ViewBindings.findChildViewById(view, id);
                        if (shareImage != null) {
                          id = R.id.C0;
                          TextView code = ViewBindings.findChildViewById(view, id);
                          if (code != null) {
                            id = R.id.D0;
                            TextView date = ViewBindings.findChildViewById(view, id);
                            if (date != null) {
                              // The root itself is never searched. It only has to be a
                              // ConstraintLayout, or this cast throws.
                              return new CouponListItemBinding((ConstraintLayout) view, arrowImage,
                                  badgeImage, checkImage, code, date, discount, expiry, image,
                                  shareImage, status, subtitle, title);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the item root rather than parent. Passing parent
    // still applies its layout params.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
