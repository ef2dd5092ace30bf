/*
 * Binds the unsuccessful-purchase layout, a NestedScrollView root with an icon, a button and six
 * text views, to typed fields. inflate builds the tree from
 * R.layout.fragment_unsuccessful_purchase and passes it to bind. bind checks each child in a fixed
 * order and throws a NullPointerException naming the first missing ID; otherwise it builds the
 * binding. It shares purchase_title_text, status_icon_image and the detail_text_ IDs with the
 * successful-purchase binding, but the fields map to them differently.
 */
package com.obrevik.nmfrticket.databinding;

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

import com.obrevik.nmfrticket.R;

public final class FragmentUnsuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * detailText1 to detailText4 hold the views under detail_text_3 to detail_text_6, so each
   * field's number is two lower than its ID's suffix; for example, detailText2 holds
   * detail_text_4.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view under purchase_title_text, the same ID FragmentSuccessfulPurchaseBinding stores
   * in tertiaryText.
   */
  @NonNull
  public final TextView titleText;

  private FragmentUnsuccessfulPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView detailText3,
      @NonNull TextView detailText4, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does the attaching; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_unsuccessful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsuccessfulPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // Titles are checked before the icon, details and button; if the subtitle and the button are
      // both absent, the message names purchase_subtitle_text.
      id = R.id.purchase_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.purchase_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Each of the four detail lookups from here assigns an ID two higher than its variable's
      // number, as the field comment describes.
      id = R.id.detail_text_3;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detail_text_4;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detail_text_5;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detail_text_6;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.failure_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new FragmentUnsuccessfulPurchaseBinding((NestedScrollView) rootView, actionButton,
          iconImage, detailText1, detailText2, detailText3, detailText4, subtitleText, titleText);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
