/*
 * Inflates the vignette payment layout, a ConstraintLayout root holding a WebView, and exposes
 * that WebView. inflate builds the tree, and bind finds the web view by id, throwing if it is
 * absent.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrvignette.R;

public final class FragmentNmfrVignettePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child the binding exposes; other views in the layout, if any, are not reachable
   * through it.
   */
  @NonNull
  public final WebView paymentWebView;

  private FragmentNmfrVignettePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignettePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_payment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignettePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.payment_web_view;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing web view is reported before a wrong root
      // type.
      return new FragmentNmfrVignettePaymentBinding((ConstraintLayout) rootView, paymentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
