/*
 * Binds the payment layout, made of an included expiration timer, a loading text and a WebView, to
 * typed references. inflate builds fragment_payment without attaching it and passes the root to
 * bind. bind finds the three children in order and throws with the name of the first one that is
 * missing.
 */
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

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView loadingText;

  /**
   * Binding only finds this WebView by parking_web; nothing here configures it or loads content
   * into it.
   */
  @NonNull
  public final WebView webView;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpirationTimerBinding expirationTimer, @NonNull TextView loadingText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.expirationTimer = expirationTimer;
    this.loadingText = loadingText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise the addView call
    // below throws.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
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
      id = R.id.parking_expiration_timer;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      // The timer is checked first, so a layout missing both the timer and the web view reports
      // parking_expiration_timer.
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.parking_loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.parking_web;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, expirationTimer, loadingText,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
