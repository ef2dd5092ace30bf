package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * Typed, non-null references to the views of layout R.layout.i, rooted at a ConstraintLayout.
 * Built only through bind.
 */
public final class FragmentCouponRequestTcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final Button acceptButton;

  private FragmentCouponRequestTcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox termsCheckBox, @NonNull WebView termsWebView,
      @NonNull Button acceptButton) {
    this.rootView = rootView;
    this.termsCheckBox = termsCheckBox;
    this.termsWebView = termsWebView;
    this.acceptButton = acceptButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponRequestTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, not parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponRequestTcBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.a;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.A;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // R.id.Q is also bound in the request form binding. The search is limited to this rootView,
      // so the shared id does not clash.
      id = R.id.Q;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCouponRequestTcBinding((ConstraintLayout) rootView, termsCheckBox,
          termsWebView, acceptButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
