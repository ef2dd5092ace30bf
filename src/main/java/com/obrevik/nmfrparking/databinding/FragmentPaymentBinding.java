package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

/**
 * Holds the three id'd views of this layout. bind fails unless all three are present, so every
 * field is non-null.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final WebView paymentWebView;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpirationTimerBinding expirationTimer, @NonNull TextView amountText,
      @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.expirationTimer = expirationTimer;
    this.amountText = amountText;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root that bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the included timer view is checked here; its inner views are bound by
      // ExpirationTimerBinding.bind relative to it.
      id = R.id.H;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.U;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.p1;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, expirationTimer, amountText,
          paymentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
