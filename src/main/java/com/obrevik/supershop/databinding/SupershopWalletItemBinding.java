/*
 * Binds the views of a wallet card item layout to typed fields. inflate builds
 * R.layout.supershop_wallet_item, adds it to the parent if asked, and passes the root to bind.
 * bind looks up seven child views in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first ID that could not be found.
 * The root FrameLayout is exposed both through getRoot() and as contentFrame.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * View binding of R.layout.supershop_wallet_item, written by hand like the generated ones.
 */
public final class SupershopWalletItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  public final FrameLayout contentFrame;

  public final ImageView cardImage;

  public final ImageView badgeIcon;

  public final TextView superShopBalanceLabel;

  public final TextView superShopBalance;

  public final TextView superShopEnroll;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout will bind.
   */
  public final View cardNumberBackground;

  public final TextView closedCardCardNumber;

  private SupershopWalletItemBinding(FrameLayout rootView, FrameLayout contentFrame, ImageView cardImage, ImageView badgeIcon, TextView superShopBalanceLabel, TextView superShopBalance, TextView superShopEnroll, View cardNumberBackground, TextView closedCardCardNumber) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.cardImage = cardImage;
    this.badgeIcon = badgeIcon;
    this.superShopBalanceLabel = superShopBalanceLabel;
    this.superShopBalance = superShopBalance;
    this.superShopEnroll = superShopEnroll;
    this.cardNumberBackground = cardNumberBackground;
    this.closedCardCardNumber = closedCardCardNumber;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static SupershopWalletItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's own root. Attaching is then done
    // explicitly, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.supershop_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupershopWalletItemBinding bind(View rootView) {
    int id;
    // Every lookup that fails breaks out of this block with id left on the missing ID. The
    // statements after the block turn that ID into the error.
    missingId: {
      // The order of lookups decides the error: with both the card image and the badge missing,
      // the message names supershop_wallet_card_image.
      id = R.id.supershop_wallet_card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_balance_label;
      TextView superShopBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (superShopBalanceLabel == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_balance;
      TextView superShopBalance = ViewBindings.findChildViewById(rootView, id);
      if (superShopBalance == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_enroll;
      TextView superShopEnroll = ViewBindings.findChildViewById(rootView, id);
      if (superShopEnroll == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_card_number_background;
      View cardNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberBackground == null) {
        break missingId;
      }

      id = R.id.supershop_wallet_card_number;
      TextView closedCardCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (closedCardCardNumber == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a root that
      // is not a FrameLayout raises ClassCastException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      return new SupershopWalletItemBinding((FrameLayout) rootView, contentFrame, cardImage, badgeIcon, superShopBalanceLabel, superShopBalance, superShopEnroll, cardNumberBackground, closedCardCardNumber);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
