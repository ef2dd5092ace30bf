/*
 * Binds the card details screen: a swipe-to-refresh root wrapping a banner, the card number with
 * its background, copy icon and a closed-card variant, an NFC logo, a barcode image, a usage
 * warning, the balance with its label, a login button for transactions and a transactions list.
 * inflate builds the tree and calls bind, which looks up thirteen children by id in a fixed order.
 * Only when all are found does it cast the root and construct the holder; otherwise it throws
 * naming the first missing id.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

/**
 * View binding of R.layout.fragment_details, written by hand like the generated ones.
 */
public final class FragmentSupershopDetailsBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both are set from the one root view in bind.
   */
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same SwipeRefreshLayout as rootView and getRoot; no lookup by id is made for it.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageView bannerImage;

  public final View cardNumberBackground;

  public final TextView closedCardCardNumber;

  public final ImageView nfcLogo;

  public final ImageView barCodeImageView;

  public final TextView cardNumber;

  public final ImageView cardNumberCopyToClipboardIcon;

  public final TextView cardUsageWarning;

  public final TextView superShopBalanceLabel;

  public final TextView superShopBalance;

  public final Button loginForTransactionsButton;

  public final TextView transactionsLabel;

  public final RecyclerView transactionsContainer;

  /**
   * Parameter order matches the call in bind; since many neighbours share a type, swapping two
   * ImageView or TextView arguments would still compile but bind views to the wrong fields.
   */
  private FragmentSupershopDetailsBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout refreshLayout, ImageView bannerImage, View cardNumberBackground, TextView closedCardCardNumber, ImageView nfcLogo, ImageView barCodeImageView, TextView cardNumber, ImageView cardNumberCopyToClipboardIcon, TextView cardUsageWarning, TextView superShopBalanceLabel, TextView superShopBalance, Button loginForTransactionsButton, TextView transactionsLabel, RecyclerView transactionsContainer) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.bannerImage = bannerImage;
    this.cardNumberBackground = cardNumberBackground;
    this.closedCardCardNumber = closedCardCardNumber;
    this.nfcLogo = nfcLogo;
    this.barCodeImageView = barCodeImageView;
    this.cardNumber = cardNumber;
    this.cardNumberCopyToClipboardIcon = cardNumberCopyToClipboardIcon;
    this.cardUsageWarning = cardUsageWarning;
    this.superShopBalanceLabel = superShopBalanceLabel;
    this.superShopBalance = superShopBalance;
    this.loginForTransactionsButton = loginForTransactionsButton;
    this.transactionsLabel = transactionsLabel;
    this.transactionsContainer = transactionsContainer;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return this.rootView;
  }

  public static FragmentSupershopDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSupershopDetailsBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; the order of
    // these blocks decides which id is reported when several are missing, with the banner image
    // checked first.
    missingId: {
      id = R.id.details_banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.details_card_number_background;
      View cardNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberBackground == null) {
        break missingId;
      }

      id = R.id.details_closed_card_number;
      TextView closedCardCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (closedCardCardNumber == null) {
        break missingId;
      }

      id = R.id.details_nfc_logo;
      ImageView nfcLogo = ViewBindings.findChildViewById(rootView, id);
      if (nfcLogo == null) {
        break missingId;
      }

      id = R.id.details_barcode_image;
      ImageView barCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.details_card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.details_copy_icon;
      ImageView cardNumberCopyToClipboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberCopyToClipboardIcon == null) {
        break missingId;
      }

      id = R.id.details_card_usage_warning;
      TextView cardUsageWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardUsageWarning == null) {
        break missingId;
      }

      id = R.id.details_balance_label;
      TextView superShopBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (superShopBalanceLabel == null) {
        break missingId;
      }

      id = R.id.details_balance;
      TextView superShopBalance = ViewBindings.findChildViewById(rootView, id);
      if (superShopBalance == null) {
        break missingId;
      }

      id = R.id.details_login_for_transactions;
      Button loginForTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForTransactionsButton == null) {
        break missingId;
      }

      id = R.id.details_transactions_label;
      TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabel == null) {
        break missingId;
      }

      id = R.id.details_transactions;
      RecyclerView transactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContainer == null) {
        break missingId;
      }

      // The root is not looked up but cast, so this throws ClassCastException if the layout's root
      // is not a SwipeRefreshLayout; because the cast comes only after all children are found, a
      // missing child is reported before a wrong root type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSupershopDetailsBinding((SwipeRefreshLayout) rootView, refreshLayout, bannerImage, cardNumberBackground, closedCardCardNumber, nfcLogo, barCodeImageView, cardNumber, cardNumberCopyToClipboardIcon, cardUsageWarning, superShopBalanceLabel, superShopBalance, loginForTransactionsButton, transactionsLabel, transactionsContainer);
    }
    // Resolves the numeric id into its full resource name, which ends up in the
    // NullPointerException message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
