package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b4.a_2;
import b4.b_2;

import com.obrevik.nmfrticket.R;

/**
 * Typed references to the children of fragment_purchased_product_details. Its root is a
 * ConstraintLayout, unlike the two purchase screens, and bind leaves no field null.
 */
public final class FragmentPurchasedProductDetailsBinding implements a_2 {
  /**
   * Outermost ConstraintLayout, returned by a(). The NestedScrollView is a separate child, not the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventDateText;

  /**
   * The binding only holds this WebView; no settings or content are applied here.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValueText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView purchaseDateText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView zoneLabel;

  @NonNull
  public final TextView zoneText;

  @NonNull
  public final TextView validityLabel;

  @NonNull
  public final TextView validityText;

  /**
   * Nested binding for the validity timer include, built by ValidityStartTimerBinding from that
   * include's root.
   */
  @NonNull
  public final ValidityStartTimerBinding validityTimer;

  private FragmentPurchasedProductDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView codeText, @NonNull HeaderBinding header, @NonNull TextView eventText,
      @NonNull TextView eventDateText, @NonNull WebView webView,
      @NonNull AppCompatButton actionButton, @NonNull TextView ownerLabel,
      @NonNull TextView ownerText, @NonNull TextView nameText, @NonNull TextView typeText,
      @NonNull NestedScrollView scrollView, @NonNull TextView priceLabel,
      @NonNull TextView priceValueText, @NonNull ImageView iconView,
      @NonNull TextView purchaseDateText, @NonNull AppCompatButton secondaryButton,
      @NonNull TextView serialLabel, @NonNull TextView serialText,
      @NonNull AppCompatButton tertiaryButton, @NonNull TextView startLabel,
      @NonNull TextView startText, @NonNull TextView endLabel, @NonNull TextView endText,
      @NonNull TextView zoneLabel, @NonNull TextView zoneText, @NonNull TextView validityLabel,
      @NonNull TextView validityText, @NonNull ValidityStartTimerBinding validityTimer) {
    this.rootLayout = rootLayout;
    this.codeText = codeText;
    this.header = header;
    this.eventText = eventText;
    this.eventDateText = eventDateText;
    this.webView = webView;
    this.actionButton = actionButton;
    this.ownerLabel = ownerLabel;
    this.ownerText = ownerText;
    this.nameText = nameText;
    this.typeText = typeText;
    this.scrollView = scrollView;
    this.priceLabel = priceLabel;
    this.priceValueText = priceValueText;
    this.iconView = iconView;
    this.purchaseDateText = purchaseDateText;
    this.secondaryButton = secondaryButton;
    this.serialLabel = serialLabel;
    this.serialText = serialText;
    this.tertiaryButton = tertiaryButton;
    this.startLabel = startLabel;
    this.startText = startText;
    this.endLabel = endLabel;
    this.endText = endText;
    this.zoneLabel = zoneLabel;
    this.zoneText = zoneText;
    this.validityLabel = validityLabel;
    this.validityText = validityText;
    this.validityTimer = validityTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout a() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPurchasedProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets the layout's own root; parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.fragment_purchased_product_details, parent, false);
    // parent is annotated nullable but must be non-null when attachToParent is true, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first absent
    // child, and the remaining ones go unchecked.
    missingId: {
      id = R.id.code_text;
      TextView codeText = b_2.a(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The header lookup sits second in the order, so it is reported ahead of every later missing
      // child.
      id = R.id.details_header;
      View headerView = b_2.a(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(headerView);

      id = R.id.event_text;
      TextView eventText = b_2.a(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.event_date_text;
      TextView eventDateText = b_2.a(rootView, id);
      if (eventDateText == null) {
        break missingId;
      }

      id = R.id.details_web_view;
      WebView webView = b_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = b_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.owner_label;
      TextView ownerLabel = b_2.a(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView ownerText = b_2.a(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = b_2.a(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = b_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = b_2.a(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_value_text;
      TextView priceValueText = b_2.a(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.purchase_date_text;
      TextView purchaseDateText = b_2.a(rootView, id);
      if (purchaseDateText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = b_2.a(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.serial_label;
      TextView serialLabel = b_2.a(rootView, id);
      if (serialLabel == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = b_2.a(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      AppCompatButton tertiaryButton = b_2.a(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.start_label;
      TextView startLabel = b_2.a(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = b_2.a(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_label;
      TextView endLabel = b_2.a(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = b_2.a(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.zone_label;
      TextView zoneLabel = b_2.a(rootView, id);
      if (zoneLabel == null) {
        break missingId;
      }

      id = R.id.zone_text;
      TextView zoneText = b_2.a(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      id = R.id.validity_label;
      TextView validityLabel = b_2.a(rootView, id);
      if (validityLabel == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = b_2.a(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The timer include is checked last. It is found as a plain View and wrapped only once it is
      // non-null.
      id = R.id.validity_timer;
      View validityTimerView = b_2.a(rootView, id);
      if (validityTimerView == null) {
        break missingId;
      }
      ValidityStartTimerBinding validityTimer = ValidityStartTimerBinding.bind(validityTimerView);

      // The root cast to ConstraintLayout happens only after all twenty-eight children are found.
      // A different root type fails here with ClassCastException.
      return new FragmentPurchasedProductDetailsBinding((ConstraintLayout) rootView, codeText,
          header, eventText, eventDateText, webView, actionButton, ownerLabel, ownerText, nameText,
          typeText, scrollView, priceLabel, priceValueText, iconView, purchaseDateText,
          secondaryButton, serialLabel, serialText, tertiaryButton, startLabel, startText,
          endLabel, endText, zoneLabel, zoneText, validityLabel, validityText, validityTimer);
    }
    // Only reached through a break. getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
