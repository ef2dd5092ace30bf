/*
 * Gives typed access to the views of the successful-purchase layout, so callers do not need their
 * own findViewById calls. inflate builds the tree from R.layout.fragment_successful_purchase and
 * passes it to bind. bind looks up each required child by ID and stops at the first one it cannot
 * find, throwing a NullPointerException that names it; otherwise it builds the binding. The root
 * must be a NestedScrollView, because bind casts it to one. The private constructor sets every
 * field once, so a binding always points at the tree it was made from.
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

public final class FragmentSuccessfulPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Holds the view found under purchase_title_text in bind; that ID is not derived from this
   * field's name.
   */
  @NonNull
  public final TextView tertiaryText;

  private FragmentSuccessfulPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView detailText3,
      @NonNull TextView detailText4, @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, so parent still supplies layout
   * parameters while the returned root is the layout itself, not parent. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSuccessfulPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_successful_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    // Every lookup assigns id before its null check, so after any break id holds exactly the
    // missing view's ID; this is why id needs no initial value. The block never completes
    // normally, because its last statement returns.
    missingId: {
      // Lookup order decides which ID is reported when several views are absent: if both
      // primary_text and detail_text_4 were missing, only primary_text would be named.
      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.purchase_title_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.success_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.status_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detail_text_1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detail_text_2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detail_text_3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detail_text_4;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentSuccessfulPurchaseBinding((NestedScrollView) rootView, actionButton,
          iconImage, detailText1, detailText2, detailText3, detailText4, primaryText,
          secondaryText, tertiaryText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
