/*
 * Binds the fragment_purchased_product_details layout: text views for product and purchase data,
 * two nested bindings, an image view, three buttons and a WebView, all held as public final
 * fields. inflate builds the view tree and passes its root to bind, which resolves twenty-five
 * child views by ID in the same order as the constructor's parameters. Header and timer are found
 * as plain views first and then wrapped with their own bind methods. The first lookup that returns
 * null stops the sequence and raises an exception naming that ID, so a constructed binding always
 * has every view.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrevik.nmfrticket.R;

/**
 * View binding for fragment_purchased_product_details.xml, written by hand in the form the view-binding generator gives.
 */
public final class FragmentPurchasedProductDetailsBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; typed as ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding made from the view with ID details_header, through which the header's own
   * views are reached.
   */
  @NonNull
  public final HeaderBinding header;

  /**
   * Most fields here come from IDs with a details_ prefix (this one from details_product_name),
   * while some labels such as purchaseIdLabel use an unprefixed ID, so the ID in bind, not the
   * field name, is what must match the layout.
   */
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView purchaseIdLabel;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView identifierLabel;

  @NonNull
  public final TextView identifier;

  @NonNull
  public final TextView validityStartLabel;

  @NonNull
  public final TextView validityStart;

  @NonNull
  public final TextView validityEndLabel;

  @NonNull
  public final TextView validityEnd;

  @NonNull
  public final TextView usabilityEndLabel;

  @NonNull
  public final TextView usabilityEnd;

  /**
   * A second nested binding, made by ValidityStartTimerBinding.bind from the view with ID
   * details_validity_start_timer.
   */
  @NonNull
  public final ValidityStartTimerBinding validityStartTimer;

  @NonNull
  public final TextView qrCodeInfoLabel;

  /**
   * Bound from details_qr_code as a plain ImageView; this binding only holds the view.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView moveProductInfo;

  @NonNull
  public final TextView moveProductLimitationLabel;

  @NonNull
  public final Button moveProductButton;

  /**
   * Bound from ID storno_button; like the other buttons it must exist in the layout or bind fails.
   */
  @NonNull
  public final Button stornoButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Declared as WebView, so the view under details_long_description must be a WebView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView longDescription;

  /**
   * Only bind calls this, after all lookups returned views; the parameter order is the order bind
   * passes them in.
   */
  private FragmentPurchasedProductDetailsBinding(@NonNull ScrollView rootView, @NonNull HeaderBinding header, @NonNull TextView productName, @NonNull TextView status, @NonNull TextView shortDescription, @NonNull TextView price, @NonNull TextView purchaseIdLabel, @NonNull TextView purchaseId, @NonNull TextView purchaseDate, @NonNull TextView identifierLabel, @NonNull TextView identifier, @NonNull TextView validityStartLabel, @NonNull TextView validityStart, @NonNull TextView validityEndLabel, @NonNull TextView validityEnd, @NonNull TextView usabilityEndLabel, @NonNull TextView usabilityEnd, @NonNull ValidityStartTimerBinding validityStartTimer, @NonNull TextView qrCodeInfoLabel, @NonNull ImageView qrCode, @NonNull TextView moveProductInfo, @NonNull TextView moveProductLimitationLabel, @NonNull Button moveProductButton, @NonNull Button stornoButton, @NonNull Button secondaryButton, @NonNull WebView longDescription) {
    this.rootView = rootView;
    this.header = header;
    this.productName = productName;
    this.status = status;
    this.shortDescription = shortDescription;
    this.price = price;
    this.purchaseIdLabel = purchaseIdLabel;
    this.purchaseId = purchaseId;
    this.purchaseDate = purchaseDate;
    this.identifierLabel = identifierLabel;
    this.identifier = identifier;
    this.validityStartLabel = validityStartLabel;
    this.validityStart = validityStart;
    this.validityEndLabel = validityEndLabel;
    this.validityEnd = validityEnd;
    this.usabilityEndLabel = usabilityEndLabel;
    this.usabilityEnd = usabilityEnd;
    this.validityStartTimer = validityStartTimer;
    this.qrCodeInfoLabel = qrCodeInfoLabel;
    this.qrCode = qrCode;
    this.moveProductInfo = moveProductInfo;
    this.moveProductLimitationLabel = moveProductLimitationLabel;
    this.moveProductButton = moveProductButton;
    this.stornoButton = stornoButton;
    this.secondaryButton = secondaryButton;
    this.longDescription = longDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attaching off, so the root has no container layout parameters.
   */
  @NonNull
  public static FragmentPurchasedProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs, while still
    // using parent for layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchased_product_details, parent, false);
    if (attachToParent) {
      // The manual add needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all required IDs below it, such as a root inflated
   * elsewhere from this layout.
   */
  @NonNull
  public static FragmentPurchasedProductDetailsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the block can report which view was
    // absent; each break follows an assignment, so 0 is never reported.
    int id = 0;
    // A labelled block used as an early exit: a break skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.details_header;
      // findChildViewById looks only below rootView and returns null when nothing matches, which
      // triggers the break.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Wraps the found header view; this line runs only when headerView is non-null.
      HeaderBinding header = HeaderBinding.bind(headerView);

      id = R.id.details_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.details_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.details_short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.details_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase_id_label;
      TextView purchaseIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIdLabel == null) {
        break missingId;
      }

      id = R.id.details_purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.details_purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.identifier_label;
      TextView identifierLabel = ViewBindings.findChildViewById(rootView, id);
      if (identifierLabel == null) {
        break missingId;
      }

      id = R.id.details_identifier;
      TextView identifier = ViewBindings.findChildViewById(rootView, id);
      if (identifier == null) {
        break missingId;
      }

      id = R.id.details_validity_start_label;
      TextView validityStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityStartLabel == null) {
        break missingId;
      }

      id = R.id.details_validity_start;
      TextView validityStart = ViewBindings.findChildViewById(rootView, id);
      if (validityStart == null) {
        break missingId;
      }

      id = R.id.details_validity_end_label;
      TextView validityEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityEndLabel == null) {
        break missingId;
      }

      id = R.id.details_validity_end;
      TextView validityEnd = ViewBindings.findChildViewById(rootView, id);
      if (validityEnd == null) {
        break missingId;
      }

      id = R.id.usability_end_label;
      TextView usabilityEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (usabilityEndLabel == null) {
        break missingId;
      }

      id = R.id.details_usability_end;
      TextView usabilityEnd = ViewBindings.findChildViewById(rootView, id);
      if (usabilityEnd == null) {
        break missingId;
      }

      id = R.id.details_validity_start_timer;
      // Found first as a plain View so its presence can be checked before the nested binding is
      // created from it.
      View validityStartTimerView = ViewBindings.findChildViewById(rootView, id);
      if (validityStartTimerView == null) {
        break missingId;
      }
      // Creates the nested timer binding from the view just found; its own lookups happen inside
      // ValidityStartTimerBinding.bind.
      ValidityStartTimerBinding validityStartTimer = ValidityStartTimerBinding.bind(validityStartTimerView);

      id = R.id.qr_code_info_label;
      TextView qrCodeInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInfoLabel == null) {
        break missingId;
      }

      id = R.id.details_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.move_product_info;
      TextView moveProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (moveProductInfo == null) {
        break missingId;
      }

      id = R.id.move_product_limitation_label;
      TextView moveProductLimitationLabel = ViewBindings.findChildViewById(rootView, id);
      if (moveProductLimitationLabel == null) {
        break missingId;
      }

      id = R.id.move_product_button;
      Button moveProductButton = ViewBindings.findChildViewById(rootView, id);
      if (moveProductButton == null) {
        break missingId;
      }

      id = R.id.storno_button;
      Button stornoButton = ViewBindings.findChildViewById(rootView, id);
      if (stornoButton == null) {
        break missingId;
      }

      id = R.id.details_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.details_long_description;
      WebView longDescription = ViewBindings.findChildViewById(rootView, id);
      if (longDescription == null) {
        break missingId;
      }

      // Casts rootView to ScrollView, which throws ClassCastException if the layout's outer view
      // differs; the argument order matches the constructor.
      return new FragmentPurchasedProductDetailsBinding((ScrollView) rootView, header, productName, status, shortDescription, price, purchaseIdLabel, purchaseId, purchaseDate, identifierLabel, identifier, validityStartLabel, validityStart, validityEndLabel, validityEnd, usabilityEndLabel, usabilityEnd, validityStartTimer, qrCodeInfoLabel, qrCode, moveProductInfo, moveProductLimitationLabel, moveProductButton, stornoButton, secondaryButton, longDescription);
    }
    // getResourceName turns the ID of the failed lookup into package:type/entry form, for example
    // com.obrevik.nmfrticket:id/details_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing view; lookups after it were never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
