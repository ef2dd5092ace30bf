/*
 * Binds the unsuccessful-purchase layout, rooted at a NestedScrollView, to an action button, three
 * texts and two images. Callers reach it through inflate, which inflates and optionally attaches
 * the layout before delegating, or through bind for an existing tree. bind resolves the six
 * children in a fixed order and creates the instance only if every one is present. It looks up its
 * button under coupon_action_button, the same id the successful-purchase binding uses.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * Typed, non-null references to the views of layout R.layout.fragment_s2s_unsuccessful_purchase, rooted at a NestedScrollView.
 * Built only through bind, which throws on the first missing view.
 */
public final class FragmentS2sUnsuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  private FragmentS2sUnsuccessfulPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView errorIcon, @NonNull ImageView retryIcon, @NonNull TextView detailText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.errorIcon = errorIcon;
    this.retryIcon = retryIcon;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2sUnsuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout parameters; the addView below
    // attaches when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_s2s_unsuccessful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2sUnsuccessfulPurchaseBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups run action button, title, error icon, retry icon, detail, footer; if both the retry
    // icon and the footer are missing, the break happens at coupon_retry_icon, only that name
    // reaches the message, and detail and footer are never searched.
    missingId: {
      id = R.id.coupon_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.coupon_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coupon_error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.coupon_retry_icon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      id = R.id.coupon_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.coupon_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all six lookups, so a missing child is reported
      // before a root of the wrong type is.
      return new FragmentS2sUnsuccessfulPurchaseBinding((NestedScrollView) rootView, actionButton,
          titleText, errorIcon, retryIcon, detailText, footerText);
    }
    // getResourceName turns the id left by the failed lookup into a full name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
