/*
 * Binds the QR layout: a ConstraintLayout root with an image, a title, a barrier and a subtitle,
 * each found by id. inflate() creates the tree and calls bind(); bind() checks the children in
 * order and throws a NullPointerException naming the first missing id, or otherwise returns a
 * binding that holds all four views and the root.
 */
package com.obrevik.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.billing.R;

public final class FragmentBillingQrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView qrImage;

  public final TextView titleView;

  /**
   * A ConstraintLayout helper, exposed as a field like the visible views and required in the same
   * way.
   */
  public final Barrier barrier;

  public final TextView subtitleView;

  private FragmentBillingQrBinding(ConstraintLayout rootView, ImageView qrImage,
      TextView titleView, Barrier barrier, TextView subtitleView) {
    this.rootView = rootView;
    this.qrImage = qrImage;
    this.titleView = titleView;
    this.barrier = barrier;
    this.subtitleView = subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBillingQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingQrBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.qr_image;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // titleView and subtitleView are read from the qr_title and qr_subtitle ids, so the field
      // names differ from the ids behind them.
      id = R.id.qr_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.qr_subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException,
      // but only after all four children were found.
      return new FragmentBillingQrBinding((ConstraintLayout) rootView, qrImage, titleView,
          barrier, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
