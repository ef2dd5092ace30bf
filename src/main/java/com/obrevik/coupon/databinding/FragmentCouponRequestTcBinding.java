/*
 * Binds the terms-and-conditions layout: its LinearLayout root, a WebView, a CheckBox and a
 * request button, resolved once by bind so callers use the fields directly. inflate inflates the
 * layout and then delegates to bind, which builds the object only when all three children exist.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * View binding of R.layout.fragment_coupon_request_tc, written by hand like the generated ones.
 */
public final class FragmentCouponRequestTcBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView termsWebView;

  public final CheckBox acceptTCCheckbox;

  public final Button requestCouponButton;

  private FragmentCouponRequestTcBinding(LinearLayout rootView, WebView termsWebView, CheckBox acceptTCCheckbox, Button requestCouponButton) {
    this.rootView = rootView;
    this.termsWebView = termsWebView;
    this.acceptTCCheckbox = acceptTCCheckbox;
    this.requestCouponButton = requestCouponButton;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true, which needs a non-null parent.
   */
  public static FragmentCouponRequestTcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_request_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCouponRequestTcBinding bind(View rootView) {
    int id;
    // The lookups run web view, checkbox, button; a null result breaks out with id still holding
    // that view's id, so only the first absent view is named in the NullPointerException thrown
    // below.
    missingId: {
      id = R.id.coupon_tc_web_view;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.coupon_tc_checkbox;
      CheckBox acceptTCCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTCCheckbox == null) {
        break missingId;
      }

      id = R.id.coupon_tc_request_button;
      Button requestCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCouponButton == null) {
        break missingId;
      }

      return new FragmentCouponRequestTcBinding((LinearLayout) rootView, termsWebView, acceptTCCheckbox, requestCouponButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
