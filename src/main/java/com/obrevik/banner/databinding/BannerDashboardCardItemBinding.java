/*
 * Binds the banner_dashboard_card_item layout, whose root is a CardView holding an ImageView with
 * id image. inflate creates the view tree and passes it to bind, which finds the image child and
 * returns a binding that exposes the root and the image.
 */
package com.obrevik.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.banner.R;

public final class BannerDashboardCardItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView image;

  private BannerDashboardCardItemBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BannerDashboardCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerDashboardCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching it; attachment happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_dashboard_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerDashboardCardItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new BannerDashboardCardItemBinding((CardView) rootView, image);
    }
    // Execution only gets here when the image child was not found, and that id's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
