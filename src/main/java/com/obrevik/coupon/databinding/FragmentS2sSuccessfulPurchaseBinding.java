/*
 * Binds the successful-purchase layout, whose root is a NestedScrollView, to an action button, two
 * images and a message text. inflate inflates the layout, optionally attaches it and hands the
 * tree to bind. bind resolves the four children in declaration order and constructs the binding
 * only once all are present.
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
 * Typed, non-null references to the views of layout R.layout.fragment_s2s_successful_purchase, rooted at a NestedScrollView.
 * Built only through bind, which throws on the first missing view.
 */
public final class FragmentS2sSuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final TextView messageText;

  private FragmentS2sSuccessfulPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView statusIcon,
      @NonNull ImageView decorImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.decorImage = decorImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2sSuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so parent only supplies layout parameters; the explicit addView
    // afterwards does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_s2s_successful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2sSuccessfulPurchaseBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each id is assigned just before its lookup so the value left after a break is the one that
    // failed; with the status icon absent, id holds coupon_status_icon and the decor image and
    // message text are never searched.
    missingId: {
      id = R.id.coupon_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.coupon_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.coupon_decor_image;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.coupon_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new FragmentS2sSuccessfulPurchaseBinding((NestedScrollView) rootView, actionButton,
          statusIcon, decorImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
