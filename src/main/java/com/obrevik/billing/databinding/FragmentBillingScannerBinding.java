/*
 * Binds the scanner layout: a ConstraintLayout root with a camera PreviewView, title and subtitle
 * texts and an overlay view. inflate() creates the tree and calls bind(), which resolves the four
 * children in order and throws a NullPointerException naming the first missing id; a complete
 * lookup yields a binding whose final fields never change afterward.
 */
package com.obrevik.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.billing.R;

public final class FragmentBillingScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; nothing in this class starts a camera or connects it to this view.
   */
  public final PreviewView previewView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Fetched as a plain View, so a view of any type with the overlay_view id passes the lookup
   * without a cast.
   */
  public final View overlayView;

  private FragmentBillingScannerBinding(ConstraintLayout rootView,
      PreviewView previewView, TextView titleView, TextView subtitleView,
      View overlayView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.overlayView = overlayView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBillingScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingScannerBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.preview_view;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.scanner_subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new FragmentBillingScannerBinding((ConstraintLayout) rootView, previewView,
          titleView, subtitleView, overlayView);
    }
    // id still holds the last id tried, which is the one not found; for example, with the subtitle
    // absent, the message names the scanner_subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
