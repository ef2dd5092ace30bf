/*
 * Holds the action button, icon, title and message views of the request-completed screen under a
 * ConstraintLayout root. inflate builds the layout detached, optionally attaches it and passes it
 * to bind. bind nests one if per lookup and falls through to the throw at the first absent view,
 * with id naming it.
 */
package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.coupon.R;

/**
 * Binds R.layout.fragment_coupon_request_completed, with four required children under a ConstraintLayout root.
 */
public final class FragmentCouponRequestCompletedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final TextView messageText;

  public final TextView titleText;

  private FragmentCouponRequestCompletedBinding(ConstraintLayout rootView,
      AppCompatButton actionButton, ImageView iconImage, TextView messageText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static FragmentCouponRequestCompletedBinding bind(View view) {
    // Each step assigns id before its lookup, so after a fall-through id is the first missing view
    // in the order button, title, icon, message. For example, a missing icon leaves id at
    // R.id.coupon_icon_image.
    int id;
    missingId: {
      id = R.id.coupon_action_button;
      // The class is checked only by the unchecked cast. A view of another class under R.id.coupon_action_button
      // throws ClassCastException here instead of the missing-view exception.
      AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton != null) {
        id = R.id.coupon_title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
          id = R.id.coupon_icon_image;
          ImageView iconImage = ViewBindings.findChildViewById(view, id);
          if (iconImage != null) {
            id = R.id.coupon_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
              // Title is found before icon, so the arguments are reordered to match the
              // constructor; the root cast throws ClassCastException if the view is not a
              // ConstraintLayout.
              return new FragmentCouponRequestCompletedBinding((ConstraintLayout) view, actionButton,
                  iconImage, messageText, titleText);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentCouponRequestCompletedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself; with
    // attachToParent true, a null parent throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.fragment_coupon_request_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
