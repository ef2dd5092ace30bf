package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;

import b4.a_2;
import b4.b_2;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrticket.R;

/**
 * Typed references to the children of the fragment_purchase_summary layout. bind sets each field
 * once, and none is null.
 */
public final class FragmentPurchaseSummaryBinding implements a_2 {
  /**
   * Outermost ScrollView of the layout, exposed only through a().
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton detailsButton;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownInput;

  /**
   * The Barrier is required like any visible child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  /**
   * In this layout the quantity id is a TextView, whereas the prepare layout binds the same id
   * name as a NumberPicker.
   */
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView termsText;

  private FragmentPurchaseSummaryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton detailsButton, @NonNull MaterialAutoCompleteTextView dropdownInput,
      @NonNull Barrier barrier, @NonNull TextView hintText, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatButton payButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView periodText, @NonNull TextView dateText, @NonNull TextView priceText,
      @NonNull TextView quantityText, @NonNull HeaderBinding header,
      @NonNull TextView totalLabel, @NonNull TextView totalText, @NonNull TextView validityText,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.dropdownInput = dropdownInput;
    this.barrier = barrier;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.payButton = payButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.periodText = periodText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.header = header;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
    this.validityText = validityText;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView a() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below, if at all, so bind
    // always sees the inflated root.
    View root = inflater.inflate(R.layout.fragment_purchase_summary, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id the exception names when several are absent. id is reassigned
    // before each lookup, so it always names the one that failed.
    missingId: {
      id = R.id.details_button;
      AppCompatButton detailsButton = b_2.a(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.dropdown_input;
      MaterialAutoCompleteTextView dropdownInput = b_2.a(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = b_2.a(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = b_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = b_2.a(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.pay_button;
      AppCompatButton payButton = b_2.a(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = b_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = b_2.a(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = b_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = b_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantityText = b_2.a(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The header include is fetched as a View and wrapped by HeaderBinding only after it is
      // found.
      id = R.id.summary_header;
      View headerView = b_2.a(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(headerView);

      id = R.id.total_label;
      TextView totalLabel = b_2.a(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = b_2.a(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = b_2.a(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = b_2.a(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The ScrollView cast happens after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than through the message below.
      return new FragmentPurchaseSummaryBinding((ScrollView) rootView, detailsButton, dropdownInput,
          barrier, hintText, inputLayout, payButton, titleText, subtitleText, descriptionText,
          periodText, dateText, priceText, quantityText, header, totalLabel, totalText,
          validityText, termsText);
    }
    // Reached only by a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
