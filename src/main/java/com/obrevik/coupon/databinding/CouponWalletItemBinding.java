/*
 * Holds typed references to the image, title, label barrier, stamp icon and badge icon of the
 * wallet item layout under a ConstraintLayout root. inflate builds the layout detached, optionally
 * attaches it, and passes it to bind. bind nests one if per lookup instead of breaking out of the
 * block, so any absent view falls through to the throw with id set to that view's id.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * Binds R.layout.coupon_wallet_item. labelBarrier is a constraint Barrier, which is still a View child and is
 * required like the others.
 */
public final class CouponWalletItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView badgeIcon;

  public final Barrier labelBarrier;

  public final ImageView image;

  public final ImageView stampIcon;

  public final TextView title;

  private CouponWalletItemBinding(ConstraintLayout rootView, ImageView badgeIcon,
      Barrier labelBarrier, ImageView image, ImageView stampIcon, TextView title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.labelBarrier = labelBarrier;
    this.image = image;
    this.stampIcon = stampIcon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static CouponWalletItemBinding bind(View view) {
    // Each lookup assigns id before searching, so the value left at the throw is the first one not
    // found. For example, a missing coupon_stamp_icon leaves id at R.id.coupon_stamp_icon after
    // image, title and barrier were found.
    int id;
    missingId: {
      // Ids are resolved per layout: R.id.coupon_image is image here, and the list item uses its own
      // coupon_item_* ids.
      id = R.id.coupon_image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image != null) {
        id = R.id.coupon_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
          id = R.id.coupon_label_barrier;
          Barrier labelBarrier = ViewBindings.findChildViewById(view, id);
          if (labelBarrier != null) {
            id = R.id.coupon_stamp_icon;
            ImageView stampIcon = ViewBindings.findChildViewById(view, id);
            if (stampIcon != null) {
              id = R.id.coupon_badge_icon;
              ImageView badgeIcon = ViewBindings.findChildViewById(view, id);
              if (badgeIcon != null) {
                // Lookup order differs from the constructor's parameter order, so the found views
                // are reordered here to match the constructor.
                return new CouponWalletItemBinding((ConstraintLayout) view, badgeIcon, labelBarrier,
                    image, stampIcon, title);
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponWalletItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the item root is returned; the parent, if given, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.coupon_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
